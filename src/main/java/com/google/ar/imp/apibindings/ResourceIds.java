/*
 * Cannot be instantiated, since its only constructor is private, and it declares no members.
 */
package com.google.ar.imp.apibindings;

public final class ResourceIds {
  private ResourceIds() {}
}
