package app.state;

/*  EmptySavedState.java
    Marca de estado salvo vazio: a view nao tinha estado herdado
*/
public final class EmptySavedState extends SavedState {
    EmptySavedState() {
        super();
    }
}
