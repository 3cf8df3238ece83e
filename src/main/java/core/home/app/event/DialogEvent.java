package core.home.app.event;

/**
 * Asks the home page to show its next bullet ad dialog.
 */
public class DialogEvent {
}
