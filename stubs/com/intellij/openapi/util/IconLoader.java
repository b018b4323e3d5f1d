// Stand-in for the Rider/IntelliJ API.
package com.intellij.openapi.util;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class IconLoader {
   public static Icon getIcon(String path, Class<?> aClass) {
      // Blank image; IntelliJ loads the file.
      return aClass.getResource(path) == null ? null : new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
   }
}
