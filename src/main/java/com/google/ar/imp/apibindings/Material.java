package com.google.ar.imp.apibindings;

/**
 * A material definition.
 *
 * <p>This object holds a native material object and is used for transporting the material
 * definition through JNI.
 */
public class Material {
  private final ImpressApi impressApi; // Used to release the native material.
  private final long nativeMaterial;

  public Material(ImpressApi impressApi, long nativeMaterial) {
    this.impressApi = impressApi;
    this.nativeMaterial = nativeMaterial;
  }

  /**
   * Releases the native material through the ImpressApi given at construction. The handle is not
   * cleared, so getNativeHandle still returns it afterwards.
   */
  public void destroyNativeObject() {
    this.impressApi.destroyNativeObject(nativeMaterial);
  }

  /**
   * @return The handle of the native material object.
   */
  public long getNativeHandle() {
    return nativeMaterial;
  }
}
