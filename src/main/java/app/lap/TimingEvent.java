package app.lap;

/*  TimingEvent.java
    Base dos eventos emitidos pelo LapTimer enquanto processa as amostras
*/
public abstract class TimingEvent {
}
