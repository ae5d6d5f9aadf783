package printing;

/**
 * Print state shared with the Sunmi service connection: listener hears when the service connects
 * in a non-zero mode, unless a print is running.
 */
public final class PrintManager {
    public static final PrintManager INSTANCE = new PrintManager();
    public static Listener listener;
    public static boolean running;

    private PrintManager() {
    }

    public interface Listener {
        void onConnected();
    }
}
