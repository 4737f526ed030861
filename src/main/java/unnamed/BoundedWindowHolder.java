package unnamed;

public final class BoundedWindowHolder {
    public LevelState state;
    public LevelObserver observer;

    public final void dispatch(LevelOwner view, LevelEvent param) {
        LevelState target = param.targetState();
        LevelState current = this.state;
        // Report the lower of the two states while the observer handles the event.
        this.state = target.compareTo(current) < 0 ? target : current;
        this.observer.onLevelChanged(view, param);
        // The target is stored only after the observer returns, so during the callback state never
        // exceeds either value.
        this.state = target;
    }
}
