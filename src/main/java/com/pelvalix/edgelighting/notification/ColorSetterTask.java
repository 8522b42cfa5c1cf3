/*
 * Runnable that, when run, selects the stored color on the stored ColorPickerView through
 * selectByHsvColor; an IllegalAccessException from that call is printed and not rethrown.
 */
package com.pelvalix.edgelighting.notification;

import com.skydoves.colorpickerview.ColorPickerView;

public class ColorSetterTask implements Runnable {

  public final ColorPickerView view;
  public final int color;

  public ColorSetterTask(ColorPickerView view, int color) {
    this.view = view;
    this.color = color;
  }

  @Override
  public void run() {
    try {
      view.selectByHsvColor(color);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

}
