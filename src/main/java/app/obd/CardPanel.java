/*
 * JPanel that shows one child at a time through its own CardLayout: addCard registers a component
 * under a name, and showCard brings the card with that name to the front.
 */
package app.obd;

import java.awt.CardLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public final class CardPanel extends JPanel {

    public final CardLayout layout;

    public final void addCard(String name, JComponent component) {
        add(component, name);
    }

    public CardPanel() {
        super();
        CardLayout layout = new CardLayout();
        this.layout = layout;
        setLayout(layout);
    }

    public final void showCard(String name) {
        layout.show(this, name);
    }
}
