/* Stand-in for AndroidAutoSize's marker interface: a screen that implements it opts out of screen adaptation. */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
