/*
 * Stand-in for CameraX (androidx.camera), which no registry reachable here serves and whose camera
 * this machine doesn't have. Only what the mini-games call.
 */
package androidx.camera.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks code that reaches a frame's image; the stand-in's frames are blank, so it only marks. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface ExperimentalGetImage {
}
