/*
 * Removes its target Tool when the action fires. The FieldMouseListener passed as owner is stored
 * but not read in actionPerformed.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.Tool;

class RemoveArrowListener implements ActionListener {
    final Tool target;
    final FieldMouseListener owner;

	RemoveArrowListener(FieldMouseListener owner, Tool target) {
        this.owner = owner;
        this.target = target;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        target.remove();
    }
}
