package intro;

/** Click target of a slider item: the slider adapter (for its context) and the item's link. */
public final class SliderLinkTarget {
    /**
     * Both are held as Object, so the click handler has to cast them back to their own types.
     */
    public final Object adapter;
    public final Object model;

    public SliderLinkTarget(Object adapter, Object model) {
        this.adapter = adapter;
        this.model = model;
    }
}
