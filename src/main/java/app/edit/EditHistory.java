package app.edit;

/**
 * The undo history of the track editor: each edit keeps the value it replaces on the stack
 * (SessionActions2 kind 3, "Desfazer", takes the last one back).
 */
public final class EditHistory {
    private EditHistory() {
    }

    /** Keeps the current value of {@code state} on {@code stack}, then makes {@code value} current. */
    public static void push(N0.t_2 stack, D0.b0_2 state, Object value) {
        stack.add(state.getValue());
        state.setValue(value);
    }
}
