/*
 * Runner settings that persist a single string, myExternalizedOptions, as an option element with
 * name and value attributes.
 */
package com.alvero.riderPlugin;

import com.intellij.execution.configurations.RunnerSettings;

import java.util.List;

import org.jdom.Element;

final class YkSettings implements RunnerSettings {
   private static final String OPTION_NAME = "myExternalizedOptions";
   public String myExternalizedOptions;

   public void readExternal(Element element) {
      // The field is reset first, so an element with no matching option leaves it null; when
      // several options match, the last one wins.
      this.myExternalizedOptions = null;
      List<?> children = element.getChildren("option");
      if (children != null) {
         for (Object child : children) {
            Element option = (Element)child;
            if (OPTION_NAME.equals(option.getAttributeValue("name"))) {
               this.myExternalizedOptions = option.getAttributeValue("value");
            }
         }
      }
   }

   public void writeExternal(Element element) {
      // Null or empty options write nothing, so they read back as null.
      if (this.myExternalizedOptions != null && !this.myExternalizedOptions.isEmpty()) {
         Element option = new Element("option");
         element.addContent(option);
         option.setAttribute("name", OPTION_NAME);
         option.setAttribute("value", this.myExternalizedOptions);
      }
   }
}
