package weka.gui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

/**
 * An alternate splash JScrollPane
 */
class SplashScrollPaneAlt extends JScrollPane {
	/**	Constructor*/
    SplashScrollPaneAlt(Component c) {
      super(c);
    }

    /**@return adapted preferred size*/
    public Dimension getPreferredSize() {
      // Fixed 1024 by 768 regardless of content; scrollbars appear when content exceeds it.
      return new Dimension(1024, 768);
    }
  }
