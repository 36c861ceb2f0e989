/*
 * An icon item that turns in 45-degree steps and reloads its image at the current angle.
 */
package unnamed;

import javax.swing.JLabel;

import nl.daltezo.sportveldapp.Field;
import nl.daltezo.sportveldapp.ImageLoader;

public class RotatedIcon extends IconItem {
    private int angle = 0;

	public RotatedIcon(Field canvas, Element element) {
        super(canvas, element);
    }

    @Override
    public JLabel createComponent() {
        JLabel result = new JLabel();
        result.setIcon(ImageLoader.loadRotatedIcon(piece.getIconPath(), piece.getSize(), angle));
        return result;
    }

	public void setAngle(int angle) {
		this.angle = angle;
		// Before the label exists, only the field changes; createComponent uses the stored angle
		// later.
		if (component != null) {
			((JLabel) component).setIcon(ImageLoader.loadRotatedIcon(piece.getIconPath(), piece.getSize(), angle));
			refresh();
		}
	}

	public void rotate() {
		// The added 360 lifts negative angles: 315 becomes 0, and -45 also becomes 0.
		setAngle((angle + 45 + 360) % 360);
    }

    public int getAngle() {
        return angle;
    }
}
