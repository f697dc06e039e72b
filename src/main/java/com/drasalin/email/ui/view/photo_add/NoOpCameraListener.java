package com.drasalin.email.ui.view.photo_add;

/** A {@link PhotoCarmeraView.OnPhotoClickListener} which does nothing.*/
final class NoOpCameraListener implements PhotoCarmeraView.OnPhotoClickListener {
    /**
     * Shared stateless instance; private constructor blocks other copies.
     */
    static final PhotoCarmeraView.OnPhotoClickListener INSTANCE = new NoOpCameraListener();

    private NoOpCameraListener() {
        // singleton
    }
}
