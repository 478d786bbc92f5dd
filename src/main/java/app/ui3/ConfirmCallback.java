package app.ui3;

/**
 * The navigation back stack as the screens take it (DialogQueue implements it): accept, navigate
 * and show all open a destination on top of the current one.
 */
public interface ConfirmCallback {
    void addItem(LabeledItem destination);

    boolean advance();

    default void accept(LabeledItem destination) {
        addItem(destination);
    }

    default void navigate(LabeledItem destination) {
        addItem(destination);
    }

    default void show(LabeledItem destination) {
        addItem(destination);
    }
}
