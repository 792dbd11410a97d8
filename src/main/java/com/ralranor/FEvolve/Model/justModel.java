package com.ralranor.FEvolve.Model;

/** One text row of the demo screen's withdrawal ticker. */
public class justModel {
    private final String name;

    /**
     * The full ticker line, kept as given.
     */
    public justModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
