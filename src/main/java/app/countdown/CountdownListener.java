package app.countdown;

/** Told by CountdownHelper when its countdown has run out. */
public interface CountdownListener {
    void onCountdownFinished();
}
