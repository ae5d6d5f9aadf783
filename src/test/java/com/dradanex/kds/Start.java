/*
 * Starts the app the way a device launcher would, under Robolectric, with a BackendServer on a
 * free port unless a backend URL is already given. It resolves the manifest's launch intent to an
 * activity class, sets that activity up and prints its view tree, including Compose semantics
 * nodes. It then renders a 1280×800 screenshot to target/screen.png. If the launcher class cannot
 * be loaded, it reports this and returns without failing.
 */
package com.dradanex.kds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import backend.BackendServer;

import java.io.File;
import java.util.List;
import java.io.FileOutputStream;

/**
 * The program's start (README): launches the manifest's launcher activity with the real KdsApplication under
 * Robolectric, prints what the screen holds and saves a screenshot to target/screen.png.
 * Run with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The cloud backend's stand-in, unless -Dkds.backend.url points at one already running.
        if (System.getProperty("kds.backend.url") == null) {
            // Port 0 picks a free port, and the URL built from it goes into the system property
            // that the rest of the run reads.
            BackendServer server = BackendServer.start(0, new File("stubs/data/backend.json"));
            System.setProperty("kds.backend.url", "http://127.0.0.1:" + server.getPort());
            System.out.println("START: backend stand-in at " + System.getProperty("kds.backend.url"));
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher's class name comes from the manifest and is loaded by reflection.
        String launcher = launch.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            // asSubclass throws ClassCastException if the class is not an Activity.
            type = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("START: the launcher " + launcher + " is not in the build yet"
                    + " (see the README's left-out list); the application " + RuntimeEnvironment.getApplication()
                    .getClass().getName() + " started.");
            return;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
        // Runs the work posted during setup, so the printed tree is the settled one.
        ShadowLooper.idleMainLooper();
        View root = controller.get().getWindow().getDecorView();
        System.out.println("START: " + controller.get().getClass().getName() + " shows:");
        print(root, "  ");
        // The root is measured and laid out at exactly 1280 by 800, matching the bitmap, before
        // drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 800);
        Bitmap bitmap = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode set on the class lets this draw produce real pixels.
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: screenshot " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only ids above the start of the app's 0x7f package range get a resource name, while
        // framework and generated ids print without one.
        String name = view.getId() != View.NO_ID && view.getId() > 0x7f000000
                ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (name.isEmpty() ? "" : " #" + name) + text);
        // A Compose host, whose semantics tree is printed one level deeper than the host.
        if (view instanceof ViewRootForTest) {
            print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /** Compose content: each semantics node's text, edit text and role. */
    private static void print(SemanticsNode node, String indent) {
        StringBuilder line = new StringBuilder();
        // getOrNull returns null when the node lacks the property, and then nothing is appended.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString t : text) line.append(" \"").append(t.getText()).append('"');
        AnnotatedString edit = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) line.append(" field \"").append(edit.getText()).append('"');
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) line.append(" (clickable)");
        // A node with nothing to show prints no line. Its children still print at the same indent,
        // so the Compose tree prints flat.
        if (line.length() > 0) System.out.println(indent + "compose" + line);
        for (SemanticsNode child : node.getChildren()) print(child, indent);
    }
}
