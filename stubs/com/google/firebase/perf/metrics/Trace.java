// Stand-in for a Firebase Performance trace (not served by any registry): logs its duration.
package com.google.firebase.perf.metrics;

import android.util.Log;

public class Trace {
    private final String name;
    private long startedAt;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = System.nanoTime();
    }

    public void stop() {
        Log.i("FirebasePerformance", name + " took " + (System.nanoTime() - startedAt) / 1000000 + " ms");
    }
}
