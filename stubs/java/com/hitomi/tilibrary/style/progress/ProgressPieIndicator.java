/*
 * Stand-in for the Transferee image viewer library (com.hitomi.tilibrary), written from the app's
 * callers: the pie-shaped load progress indicator. The stand-in viewer shows no load progress, so it
 * has no members.
 */
package com.hitomi.tilibrary.style.progress;

public class ProgressPieIndicator {
}
