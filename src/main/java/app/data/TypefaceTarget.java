/*
 * Holds two ints, style and flags, and an untyped target whose expected type depends on the method
 * called. nextIndex and previousIndex need an IndexMapper, resolveStyle a SizeProvider and
 * snapshot a StateSource. The interpolate methods need a SessionRepository, and applyTypeface a
 * WeakReference to a ViewHolder. Each method casts target to its own type, so calling one on an
 * instance built for another throws ClassCastException. The second constructor stores an F4.k_2
 * action as the target.
 */
package app.data;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import app.capture.SessionRepository;
import app.index.IndexMapper;
import app.layout.LayoutCallback;
import app.media.AreaOption;
import app.telemetry.MediaListing;
import app.span.Span;
import app.span.SpanFactory;
import app.span.SpanSnapshot;
import app.state.StateSource;
import app.telemetry.SizeProvider;
import app.ui.TypefaceRunnable;
import app.ui.UpdateRunnable;
import app.ui.ViewHolder;

public final class TypefaceTarget implements LayoutCallback, MediaListing, SpanFactory, IndexMapper {
  public int style;
  public int flags;
  public Object target;

  public TypefaceTarget(IndexMapper indexMapper, int i, int i2) {
    this.target = indexMapper;
    this.style = i;
    this.flags = i2;
  }

  public TypefaceTarget(int i, int i2, E4.a_2 action) {
    this.style = i;
    this.flags = i2;
    target = (F4.k_2) action;
  }

  @Override
  public final int getStyle() {
    return this.style;
  }

  @Override
  public final int getFlags() {
    return this.flags;
  }

  @Override
  public final int resolveStyle() {
    int i = this.style;
    // A style of -1 defers to the target: style 4 returns 4, while style -1 returns the
    // SizeProvider's size.
    return i == -1 ? ((SizeProvider) target).size() : i;
  }

  @Override
  public final int nextIndex(int i) {
    int indexMapper = ((IndexMapper) target).nextIndex(i);
    // Only inputs from 0 to flags inclusive go to AppViewModel.checkNext, along with the mapped
    // index and style.
    if (i >= 0 && i <= this.flags) {
      app.viewmodel.AppViewModel.checkNext(indexMapper, this.style, i);
    }
    return indexMapper;
  }

  @Override
  public final Span snapshot() {
    return new SpanSnapshot(this.style, this.flags, (StateSource) target);
  }

  @Override
  public final int previousIndex(int i) {
    int indexMapper = ((IndexMapper) target).previousIndex(i);
    // Here style bounds the input and flags is passed on, the reverse of nextIndex.
    if (i >= 0 && i <= this.style) {
      app.viewmodel.AppViewModel.checkPrevious(indexMapper, this.flags, i);
    }
    return indexMapper;
  }

  public final void postUpdate(int i) {
    // Posting to the main looper makes the UpdateRunnable run on the UI thread, whichever thread
    // calls this.
    new Handler(Looper.getMainLooper()).post(new UpdateRunnable(i, 0, this));
  }

  @Override
  public final AreaOption interpolatePosition(long j, AreaOption option1, AreaOption option2, AreaOption option3) {
    return ((SessionRepository) this.target).interpolatePosition(j, option1, option2, option3);
  }

  @Override
  public final int getStartIndex() {
    return this.style;
  }

  @Override
  public final AreaOption interpolateValue(long j, AreaOption option1, AreaOption option2, AreaOption option3) {
    return ((SessionRepository) this.target).interpolateValue(j, option1, option2, option3);
  }

  @Override
  public final int getEndIndex() {
    return this.flags;
  }

  public void onIndexChanged(int i) {
  }

  public final void applyTypeface(Typeface typeface) {
    WeakReference reference = (WeakReference) target;
    ViewHolder viewHolder = (ViewHolder) reference.get();
    // The ViewHolder may already have been collected, in which case nothing is applied.
    if (viewHolder == null) {
      return;
    }
    int i = this.style;
    if (i != -1) {
      // Style serves as the weight and bit 2 of flags as italic: style 700 with flags 2 gives bold
      // italic, while style -1 leaves the typeface as given.
      typeface = Typeface.create(typeface, i, (this.flags & 2) != 0);
    }
    // The typeface is applied through the view's post, so it runs on the UI thread.
    viewHolder.view.post(new TypefaceRunnable(reference, 5, typeface));
  }

  public TypefaceTarget() {
  }
}
