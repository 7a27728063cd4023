/*
 * Mutable loaded flag and retry counter, starting at false and zero.
 */
package app.media;

public final class RetryState {
  public boolean isLoaded;
  public int retryCount;
}
