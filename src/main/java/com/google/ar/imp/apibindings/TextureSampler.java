package com.google.ar.imp.apibindings;

/**
 * Contains sampling parameters for a texture.
 */
public final class TextureSampler {

  /**
   * Builder class to build {@link TextureSampler}s.
   *
   * <p>This is used to deduce the values for {@link TextureSampler}s.
   */
  public static class Builder {
    /**
     * Defaults used when a setter is never called: linear filtering, REPEAT on all three axes,
     * comparison off.
     */
    private MinFilter minFilter = MinFilter.LINEAR;
    private MagFilter magFilter = MagFilter.LINEAR;
    private WrapMode wrapModeS = WrapMode.REPEAT;
    private WrapMode wrapModeT = WrapMode.REPEAT;
    private WrapMode wrapModeR = WrapMode.REPEAT;
    private CompareMode compareMode = CompareMode.NONE;
    private CompareFunc compareFunc = CompareFunc.LE;
    /**
     * Stored as a log2 value, so 0 means a level of 1 and 3 means 8.
     */
    private int anisotropyLog2 = 0;

    /**
     * Builds an immutable {@link TextureSampler} with the configuration used in the builder.
     */
    public TextureSampler build() {
      // Copies the builder's current values, so later setter calls on the same builder do not
      // change samplers that were already built.
      return new TextureSampler(this);
    }

    /**
     * Sets the anisotropy level (log2 value).
     */
    public Builder setAnisotropyLog2(int anisotropyLog2) {
      // Not range-checked; any int, including negative values, is stored as given.
      this.anisotropyLog2 = anisotropyLog2;
      return this;
    }

    /**
     * Sets the comparison function to be used on texture samples.
     */
    public Builder setCompareFunc(CompareFunc compareFunc) {
      this.compareFunc = compareFunc;
      return this;
    }

    /**
     * Sets the comparison mode to be used on texture samples.
     */
    public Builder setCompareMode(CompareMode compareMode) {
      this.compareMode = compareMode;
      return this;
    }

    /**
     * Sets the mag filter for texture sampling.
     */
    public Builder setMagFilter(MagFilter magFilter) {
      this.magFilter = magFilter;
      return this;
    }

    /**
     * Sets the minification filter for texture sampling.
     */
    public Builder setMinFilter(MinFilter minFilter) {
      this.minFilter = minFilter;
      return this;
    }

    /**
     * Sets the R (i.e. z) wrap mode for texture sampling.
     */
    public Builder setWrapModeR(WrapMode wrapModeR) {
      this.wrapModeR = wrapModeR;
      return this;
    }

    /**
     * Sets the S (i.e. x) wrap mode for texture sampling.
     */
    public Builder setWrapModeS(WrapMode wrapModeS) {
      this.wrapModeS = wrapModeS;
      return this;
    }

    /**
     * Sets the T (i.e. y) wrap mode for texture sampling.
     */
    public Builder setWrapModeT(WrapMode wrapModeT) {
      this.wrapModeT = wrapModeT;
      return this;
    }
  };

  private final MinFilter minFilter;
  private final MagFilter magFilter;
  private final WrapMode wrapModeS;
  private final WrapMode wrapModeT;
  private final WrapMode wrapModeR;
  private final CompareMode compareMode;
  private final CompareFunc compareFunc;
  private final int anisotropyLog2;

  public int getAnisotropyLog2() {
    return anisotropyLog2;
  }

  public CompareFunc getCompareFunc() {
    return compareFunc;
  }

  public CompareMode getCompareMode() {
    return compareMode;
  }

  public MagFilter getMagFilter() {
    return magFilter;
  }

  public MinFilter getMinFilter() {
    return minFilter;
  }

  public WrapMode getWrapModeR() {
    return wrapModeR;
  }

  public WrapMode getWrapModeS() {
    return wrapModeS;
  }

  public WrapMode getWrapModeT() {
    return wrapModeT;
  }

  /**
   * Private, so Builder.build is the only way to create a sampler, and every field is final once
   * copied.
   */
  private TextureSampler(Builder builder) {
    this.minFilter = builder.minFilter;
    this.magFilter = builder.magFilter;
    this.wrapModeS = builder.wrapModeS;
    this.wrapModeT = builder.wrapModeT;
    this.wrapModeR = builder.wrapModeR;
    this.compareMode = builder.compareMode;
    this.compareFunc = builder.compareFunc;
    this.anisotropyLog2 = builder.anisotropyLog2;
  }

  /**
   * Texture minification filter.
   */
  public enum MinFilter {
    /**
     * Samples at the mip of 0.
     */
    NEAREST(0),
    /**
     * Samples at the mip of 0.
     */
    LINEAR(1),
    /**
     * Samples at the nearest mip and choses the closest texture coordinate.
     */
    NEAREST_MIPMAP_NEAREST(2),
    /**
     * Sample at the nearest mip and linearly interpolates neighboring texture coordinates.
     */
    LINEAR_MIPMAP_NEAREST(3),
    /**
     * Linearly interpolates two mips and chooses the closest texture coordinate.
     */
    NEAREST_MIPMAP_LINEAR(4),
    /**
     * Linearly interpolates two mips and between neighboring texture coordinates.
     */
    LINEAR_MIPMAP_LINEAR(5);

    /**
     * getValue returns this explicit code, not ordinal(). Keep the codes unchanged when constants
     * are reordered or added.
     */
    final int minFilter;

    private MinFilter(int minFilter) {
      this.minFilter = minFilter;
    }

    public int getValue() {
      return minFilter;
    }
  }

  /**
   * Texture magnification filter.
   */
  public enum MagFilter {
    /**
     * Chooses the closest texture coordinate.
     */
    NEAREST(0),
    /**
     * Linearly interpolates neighboring texture coordinates.
     */
    LINEAR(1);

    final int magFilter;

    private MagFilter(int magFilter) {
      this.magFilter = magFilter;
    }

    public int getValue() {
      return magFilter;
    }
  }

  /**
   * Specifies the wrap mode used for sampling a dimension.
   */
  public enum WrapMode {
    CLAMP_TO_EDGE(0),
    REPEAT(1),
    MIRRORED_REPEAT(2);

    /**
     * Codes run 0 to 2 in declaration order. The builder defaults every axis to REPEAT, which is
     * 1.
     */
    final int wrapMode;

    private WrapMode(int wrapMode) {
      this.wrapMode = wrapMode;
    }

    public int getValue() {
      return wrapMode;
    }
  }

  /**
   * Comparison mode when sampling a texture.
   */
  public enum CompareMode {
    NONE(0),
    COMPARE_TO_TEXTURE(1);

    final int compareMode;

    private CompareMode(int compareMode) {
      this.compareMode = compareMode;
    }

    public int getValue() {
      return compareMode;
    }
  }

  /**
   * Comparison function used when sampling a texture.
   */
  public enum CompareFunc {
    /**
     * Codes run 0 to 7 in declaration order. The builder default is LE, which is 0.
     */
    LE(0),
    GE(1),
    L(2),
    G(3),
    E(4),
    NE(5),
    A(6),
    N(7);

    final int compareFunc;

    private CompareFunc(int compareFunc) {
      this.compareFunc = compareFunc;
    }

    public int getValue() {
      return compareFunc;
    }
  }
}
