/*
 * Base for arrows defined by a start and an end point. Pressing sets the start, dragging and
 * releasing set the end, and paint calls drawShape once both exist. serialize writes
 * "type;start;end", and deserialize takes only the two point parts and replays a press and a drag.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;

import nl.daltezo.sportveldapp.Field;
import nl.daltezo.sportveldapp.PointCodec;

public abstract class TwoPointShape extends Tool {
	private Point start;
	private Point end;

	public TwoPointShape(Field canvas, StrokeType type) {
		super(canvas, type);
	}

	@Override
	public final void paint(Graphics2D g) {
		if (start != null && end != null) {
			drawShape(g, start, end);
		}
	}

	protected abstract void drawShape(Graphics2D g, Point start, Point end);

	@Override
	public void mousePressed(Point point) {
		start = point;
	}

	@Override
	public boolean isFinished() {
		//noinspection SimplifiableIfStatement
		if (start == null || end == null) {
			return false;
		}
		// Reports finished only when both points exist and are equal, as when the mouse is
		// released where it was pressed.
		return start.equals(end);
	}

	@Override
	public void mouseDragged(Point point) {
		end = point;
	}

	@Override
	public void mouseReleased(Point point) {
		end = point;
	}

	@Override
	public String serialize() {
		return type.getName() + ";" + PointCodec.formatPoint(start) + ";" + PointCodec.formatPoint(end);
	}

	@Override
	public void deserialize(String[] parts) {
		mousePressed(PointCodec.parsePoint(parts[0]));
		mouseDragged(PointCodec.parsePoint(parts[1]));
	}

	@Override
	public boolean isNearEnds(Point point) {
		return isCloseTo(point, start) || isCloseTo(point, end);
	}
}
