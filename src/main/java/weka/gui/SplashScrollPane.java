package weka.gui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

/**
 * Helper class for enforcing a preferred size for the scroll pane
 */
class SplashScrollPane extends JScrollPane {
	/**	Constructor*/
    SplashScrollPane(Component c) {
      super(c);
    }
    /**@return the preferred size*/
    public Dimension getPreferredSize() {
      // Always 1024 by 768, ignoring the wrapped component's own size, so layouts size this pane
      // the same.
      return new Dimension(1024, 768);
    }
  }
