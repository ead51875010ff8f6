/*
 * Holds a parsed animation: canvas bounds, frame range and rate, the layer list with id and
 * precomp lookups, and the image, font, character and marker tables. init() fills all of those
 * fields in one call, and until it runs they are null, so getLayer, getPrecomp, getMarker and
 * toString depend on it having run first. Warnings and the depth counter build up across calls.
 * Performance tracking has a boolean flag and a separate tracker object, and each is switched on
 * its own.
 */
package app.animation.model;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.animation.model.elements.Character;
import app.animation.model.elements.Font;
import app.animation.model.elements.Marker;
import app.animation.model.elements.layer.Layer;
import app.animation.model.utils.MathUtils;
import app.animation.model.utils.TraceUtils;

public class Composition {

  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  /**
   * A set, so the same warning text added twice is stored once, though addWarning still passes it
   * to TraceUtils.warn each time.
   */
  public final HashSet<String> warnings = new HashSet<>();
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;

  public List<Layer> layers;

  public LongSparseArray<Layer> layerMap;

  public Map<String, List<Layer>> precomps;

  public Map<String, Font> fonts;
  public List<Marker> markers;
  public SparseArrayCompat<Character> characters;
  public Map<String, Asset> images;
  public boolean performanceTracking;

  /**
   * Running total changed only through addDepth, which adds the amount as given, so a negative
   * amount lowers it.
   */
  public int depth = 0;

  @Override @NonNull public String toString() {
    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      sb.append(layer.describe("\t"));
    }
    return sb.toString();
  }

  /**
   * Maps progress onto the frame range through MathUtils.lerp, with startFrame and endFrame as the
   * two ends.
   */
  public float getFrameForProgress(float progress) {
    return MathUtils.lerp(startFrame, endFrame, progress);
  }

  public Rect getBounds() {
    return bounds;
  }

  /**
   * Looks up by the long layer id key; an id not in layerMap gives null.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public Layer getLayer(long id) {
    return layerMap.get(id);
  }
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public int getDepth() {
    return depth;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addDepth(int amount) {
    depth += amount;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
      List<Layer> layers, LongSparseArray<Layer> layerMap,
      Map<String, List<Layer>> precomps, Map<String, Asset> images,
      SparseArrayCompat<Character> characters, Map<String, Font> fonts,
      List<Marker> markers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layerMap = layerMap;
    this.precomps = precomps;
    this.images = images;
    this.characters = characters;
    this.fonts = fonts;
    this.markers = markers;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addWarning(String warning) {
    TraceUtils.warn(warning);
    warnings.add(warning);
  }

  /**
   * Sets only the boolean flag; the PerformanceTracker object is switched separately through
   * setPerformanceTrackerEnabled.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void setPerformanceTrackingEnabled(boolean enabled) {
    performanceTracking = enabled;
  }

  public List<Layer> getLayers() {
    return layers;
  }

  public float getStartFrame() {
    return startFrame;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean isPerformanceTrackingEnabled() {
    return performanceTracking;
  }

  public PerformanceTracker getPerformanceTracker() {
    return performanceTracker;
  }

  public SparseArrayCompat<Character> getCharacters() {
    return characters;
  }

  /**
   * Scans in list order and returns the first marker whose matchesName accepts the name, or null
   * if none does.
   */
  @Nullable
  public Marker getMarker(String markerName) {
    int markersSize = markers.size();
    for (int i = 0; i < markersSize; i++) {
      Marker marker = markers.get(i);
      if (marker.matchesName(markerName)) {
        return marker;
      }
    }
    return null;
  }

  public void setPerformanceTrackerEnabled(boolean enabled) {
    performanceTracker.setEnabled(enabled);
  }

  /**
   * Frames divided by frames per second gives seconds, and times 1000 gives milliseconds; the long
   * cast drops the fraction, so frames 0 to 100 at 30 fps give 3333.33, returned as 3333.0.
   */
  public float getDuration() {
    return (long) (getDurationFrames() / frameRate * 1000);
  }

  public float getDurationFrames() {
    return endFrame - startFrame;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public Map<String, Font> getFonts() {
    return fonts;
  }

  public float getFrameRate() {
    return frameRate;
  }

  public Map<String, Asset> getImages() {
    return images;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public List<Layer> getPrecomp(String id) {
    return precomps.get(id);
  }
}
