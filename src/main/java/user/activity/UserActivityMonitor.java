package user.activity;

/**
 * The monitor that a {@link UserActivityTimer} reports to when the user goes idle.
 *
 * @see app.service.SessionStateAdapter
 */
public interface UserActivityMonitor {
}
