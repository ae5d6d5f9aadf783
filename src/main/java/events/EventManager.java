/*
 * Base for managers that report to one EventListener, with equality, hash code and text form all
 * based only on that listener.
 */
package events;

import java.util.Objects;

public abstract class EventManager<S, U> {
    public EventListener<S, U> eventListener;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The check is against EventManager, not the runtime class, so two different subclasses
        // holding the same listener compare equal.
        if (!(obj instanceof EventManager)) {
            return false;
        }
        EventManager eventManager = (EventManager) obj;
        Objects.requireNonNull(eventManager);
        EventListener eventListener = this.eventListener;
        EventListener eventListener2 = eventManager.eventListener;
        // Null-safe comparison: two managers whose listeners are both null are equal.
        if (eventListener == null ? eventListener2 == null : eventListener.equals(eventListener2)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        EventListener eventListener = this.eventListener;
        // With no listener the hash is 43 + 59 = 102; otherwise it is the listener's hash plus 59,
        // matching equals.
        return (eventListener == null ? 43 : eventListener.hashCode()) + 59;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EventManager(eventListener=");
        builder.append(this.eventListener);
        builder.append(")");
        return builder.toString();
    }
}
