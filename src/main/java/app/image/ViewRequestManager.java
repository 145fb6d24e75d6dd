/*
 * Holds the latest Coil request for one view and disposes of it when the view is detached.
 */
package app.image;

import android.view.View;

import coil.request.Disposable;

/**
 * Kept in a view's tag (R.id.coil_request_manager): disposes the view's current image request
 * when the view is detached from its window.
 */
public final class ViewRequestManager implements View.OnAttachStateChangeListener {
    public final View view;
    public Disposable currentRequest;

    public ViewRequestManager(View view) {
        this.view = view;
    }

    /**
     * Attaching does nothing, so a view that is attached again does not restart a disposed
     * request.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Disposable request = this.currentRequest;
        // Clearing the field before disposing means a second detach finds nothing to dispose.
        this.currentRequest = null;
        if (request != null) {
            request.dispose();
        }
    }
}
