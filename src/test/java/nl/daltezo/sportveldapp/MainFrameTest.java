/*
 * Drives the editor through its shown window by dispatching synthetic mouse, key and window events
 * and clicking buttons and menu items found by walking the component tree. The onEventThread rule
 * builds and shows a new MainFrame before each test and then runs the test inside invokeAndWait,
 * so every helper and assertion runs on the event thread and each dispatched event is handled
 * before the next line. Palette buttons are found by their ElementDragListener or
 * ArrowTypeListener rather than by text. Results are read back through the frame's editor: its
 * panel children, arrows, arrowType and background, or the lines that saved() gets from a
 * temporary file.
 */
package nl.daltezo.sportveldapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

import unnamed.Element;
import unnamed.StrokeType;

/**
 * Drives the program as Main joins it: a shown MainFrame, with every step on the event thread.
 */
public class MainFrameTest {
    /**
     * Gives each test a new directory that is removed afterwards; saved() and the file tests write
     * only there.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Rule
    public TestRule onEventThread = (base, description) -> new Statement() {
        public void evaluate() throws Throwable {
            onEventThread(() -> {
                // Built and shown on the event thread, as Swing components must be; this runs as a
                // separate invokeAndWait so the Robot wait can happen in between.
                frame = new MainFrame();
                frame.show();
                editor = frame.editor;
            });
            // The X server gives the shown window its screen position a moment later, and the
            // mouse events below are placed by that position.
            new Robot().waitForIdle();
            // A failure thrown by the test comes back out of onEventThread unwrapped, so JUnit
            // reports the original assertion error.
            onEventThread(base::evaluate);
        }
    };

    static {
        // MouseEvent's set-up takes the toolkit lock; done here, before a window shows, it can't
        // meet the toolkit thread's first mouse event, which waits for it while holding that lock.
        MouseEvent.getMouseModifiersText(0);
    }

    /**
     * A new frame per test, set by the rule and disposed in close().
     */
    private MainFrame frame;
    /**
     * Cached from the frame; tests inspect its panel, arrows, arrowType and background directly.
     */
    private Field editor;

    @After
    public void close() {
        // The default MenuSelectionManager is shared, so a popup left selected by choose or a menu
        // click would still be selected in the next test.
        MenuSelectionManager.defaultManager().clearSelectedPath();
        frame.getWindow().dispose();
    }

    /**
     * A fresh frame must have three menus in this order, one palette button per Element and per
     * StrokeType in enum order, the Substance skin, and nothing to confirm before discarding.
     */
    @Test
    public void startShowsMenusAndPaletteInTheSkin() {
        List<String> menus = new ArrayList<String>();
        for (JMenu menu : find(frame.getWindow().getJMenuBar(), JMenu.class)) {
            menus.add(menu.getText());
        }
        // find walks depth first in component order, so this list follows the menu bar's order.
        assertEquals(List.of("Bestand", "Veld", "Achtergrond"), menus);
        List<Element> elements = new ArrayList<Element>();
        List<StrokeType> strokes = new ArrayList<StrokeType>();
        for (JButton button : find(frame.getWindow(), JButton.class)) {
            for (Object listener : button.getMouseListeners()) {
                if (listener instanceof ElementDragListener) {
                    elements.add(((ElementDragListener) listener).element);
                }
            }
            for (Object listener : button.getActionListeners()) {
                if (listener instanceof ArrowTypeListener) {
                    strokes.add(((ArrowTypeListener) listener).arrowType);
                }
            }
        }
        assertEquals(List.of(Element.values()), elements);
        assertEquals(List.of(StrokeType.values()), strokes);
        // Only the class name's ending is compared, not the package it lives in.
        assertTrue(UIManager.getLookAndFeel().getClass().getName().endsWith("SubstanceOfficeBlue2007LookAndFeel"));
        assertTrue(frame.confirmDiscardChanges());
    }

    @Test
    public void dragFromPalettePlacesElement() {
        Component placed = place(Element.Keeper, 300, 200);
        assertEquals(1, editor.panel.getComponentCount());
        // The item's centre, not its corner, lands on the drop point given in field coordinates.
        assertEquals(new Point(300, 200), center(placed));
        assertTrue(editor.isModified());
    }

    @Test
    public void numbersAndLettersTakeTheNextFreeOneOfTheirKind() {
        // Each kind counts on its own: V and T numbers each start at 1, and letters go A, B.
        assertEquals("V1", text(place(Element.VerdedigerNummer, 100, 100)));
        assertEquals("V2", text(place(Element.VerdedigerNummer, 150, 100)));
        assertEquals("T1", text(place(Element.TrainerNummer, 200, 100)));
        assertEquals("A", text(place(Element.Letters, 250, 100)));
        assertEquals("B", text(place(Element.Letters, 300, 100)));
    }

    @Test
    public void dragMovesPlacedItem() {
        Component placed = place(Element.Pion, 100, 100);
        // Pressing at (5,5) and dragging to (35,25) moves the item by (30,20), so its centre goes
        // from (100,100) to (130,120).
        mouse(placed, MouseEvent.MOUSE_PRESSED, 5, 5, MouseEvent.BUTTON1);
        mouse(placed, MouseEvent.MOUSE_DRAGGED, 35, 25, MouseEvent.BUTTON1);
        mouse(placed, MouseEvent.MOUSE_RELEASED, 35, 25, MouseEvent.BUTTON1);
        assertEquals(new Point(130, 120), center(placed));
    }

    @Test
    public void itemMenuRemovesRotatesAndEditsText() throws Exception {
        Component goal = place(Element.Goal, 100, 100);
        choose(goal, "Roteer");
        // Each Roteer turns 45 degrees; one step saves 45 and eight steps in all give 8 × 45 =
        // 360, saved as 0. The saved point is the item's top-left location, not its centre.
        assertTrue(saved().contains("Element=RotateIcon;Goal;" + PointCodec.formatPoint(goal.getLocation()) + ";45"));
        for (int i = 0; i < 7; i++) {
            choose(goal, "Roteer");
        }
        assertTrue(saved().contains("Element=RotateIcon;Goal;" + PointCodec.formatPoint(goal.getLocation()) + ";0"));
        choose(goal, "Verwijder");
        assertEquals(0, editor.panel.getComponentCount());

        Component text = place(Element.Text, 200, 200);
        // The label shows the typed text while the dialog is open; Annuleer restores "Text" and
        // disposes the dialog.
        JDialog dialog = editText(text, "Oefening");
        assertEquals("Oefening", text(text));
        press(dialog, "Annuleer");
        assertEquals("Text", text(text));
        assertFalse(dialog.isDisplayable());
    }

    @Test
    public void strokeButtonAndFieldMouseDrawArrows() {
        draw(StrokeType.Straight, new Point(100, 100), new Point(200, 150));
        assertEquals(1, editor.arrows.size());
        assertTrue(frame.statusLabel.getText().startsWith("Klik met de muis"));
        // A drag that starts and ends on the same point adds no arrow.
        draw(StrokeType.Straight, new Point(300, 300), new Point(300, 300));
        assertEquals(1, editor.arrows.size());
        // A right-button press ends stroke mode: arrowType is cleared and the status line goes
        // back to a single space.
        mouse(editor.panel, MouseEvent.MOUSE_PRESSED, 50, 50, MouseEvent.BUTTON3);
        assertNull(editor.arrowType);
        assertEquals(" ", frame.statusLabel.getText());
    }

    @Test
    public void rightClickNearArrowEndRemovesIt() {
        draw(StrokeType.Dotted, new Point(100, 100), new Point(200, 150));
        // (203,148) lies 3 across and 2 down from the arrow's end (200,150), well inside the end
        // hit distance.
        choose(editor.panel, new Point(203, 148), "Verwijder");
        assertTrue(editor.arrows.isEmpty());
    }

    @Test
    public void savedFieldLoadsAndSavesAgainToTheSameLines() throws Exception {
        place(Element.Keeper, 100, 50);
        choose(place(Element.Goal, 200, 50), "Roteer");
        place(Element.VerdedigerNummer, 300, 50);
        place(Element.Letters, 400, 50);
        press(editText(place(Element.Text, 500, 50), "Oefening"), "Ok");
        // doClick(0) fires the item at once, without the visible pressed delay.
        menuItem("Achtergrond", "Groen").doClick(0);
        int y = 150;
        for (StrokeType type : StrokeType.values()) {
            draw(type, new Point(100, y), new Point(250, y + 40));
            // Rows 60 pixels apart keep the stroke types from lying over one another.
            y += 60;
        }
        List<String> lines = saved();
        assertEquals(13, lines.size());
        File file = temp.newFile("veld.hv");
        Files.write(file.toPath(), lines);
        // Loading the saved lines and saving again must give the same lines and leave the field
        // unmodified.
        editor.load(file);
        assertFalse(editor.isModified());
        assertEquals(lines, saved());

        // An unknown background value falls back to Wit, the unknown key is passed over, and the
        // single element line is still loaded.
        Files.write(file.toPath(), List.of("Background=Paars", "Onbekend=1", lines.get(1)));
        editor.load(file);
        assertEquals(Background.Wit, editor.background);
        assertEquals(1, editor.panel.getComponentCount());

        // The timer approves the file chooser with this file and closes any other dialog with its
        // window button.
        closingDialogs(file, () -> menuItem("Bestand", "Opslaan veld").doClick(0));
        assertEquals("Background=Paars", Files.readAllLines(file.toPath()).get(0));
        // Both file filters accept a directory, so the choosers can move between folders.
        assertTrue(new OpenFileFilter(null).accept(temp.getRoot()));
        assertTrue(new SaveFileFilter(null).accept(temp.getRoot()));
    }

    @Test
    public void exportWritesBackgroundAndArrows() throws Exception {
        menuItem("Achtergrond", "Groen").doClick(0);
        draw(StrokeType.Straight, new Point(100, 300), new Point(400, 300));
        File file = temp.newFile("veld.png");
        editor.exportImage(file);
        BufferedImage image = ImageIO.read(file);
        assertEquals(640, image.getWidth());
        assertEquals(620, image.getHeight());
        // (10,10) shows only the green background, while (250,300) lies on the arrow from
        // (100,300) to (400,300), so its colour differs.
        assertEquals(Background.Groen.color.getRGB(), image.getRGB(10, 10));
        assertNotEquals(Background.Groen.color.getRGB(), image.getRGB(250, 300));
    }

    @Test
    public void printablePaintsOnePage() throws Exception {
        BufferedImage page = new BufferedImage(640, 620, BufferedImage.TYPE_INT_RGB);
        Printable printable = new FieldPrintable(editor);
        // Page index 0 is painted, with the default white background at (10,10); index 1 is
        // refused.
        assertEquals(Printable.PAGE_EXISTS, printable.print(page.createGraphics(), new PageFormat(), 0));
        assertEquals(Color.white.getRGB(), page.getRGB(10, 10));
        assertEquals(Printable.NO_SUCH_PAGE, printable.print(page.createGraphics(), new PageFormat(), 1));
    }

    @Test
    public void fieldMenuClearsWhatItNames() {
        menuItem("Achtergrond", "Groen").doClick(0);
        place(Element.Bal, 100, 100);
        draw(StrokeType.Lightning, new Point(100, 200), new Point(300, 250));
        // Each menu item clears only what it names, leaves the background Groen and the field
        // unmodified, even after the earlier changes.
        menuItem("Veld", "Wis iconen").doClick(0);
        assertEquals(0, editor.panel.getComponentCount());
        assertEquals(1, editor.arrows.size());
        assertFalse(editor.isModified());

        place(Element.Bal, 100, 100);
        menuItem("Veld", "Wis pijlen").doClick(0);
        assertEquals(1, editor.panel.getComponentCount());
        assertTrue(editor.arrows.isEmpty());
        assertFalse(editor.isModified());

        draw(StrokeType.Lightning, new Point(100, 200), new Point(300, 250));
        menuItem("Veld", "Wis alles").doClick(0);
        assertEquals(0, editor.panel.getComponentCount());
        assertTrue(editor.arrows.isEmpty());
        assertFalse(editor.isModified());
        assertEquals(Background.Groen, editor.background);
    }

    @Test
    public void backgroundMenuSetsBackground() {
        menuItem("Achtergrond", "Lichtblauw").doClick(0);
        assertEquals(Background.lichtBlauw, editor.background);
        assertTrue(editor.isModified());
    }

    @Test
    public void newFieldResetsAnUnmodifiedField() throws Exception {
        menuItem("Achtergrond", "Groen").doClick(0);
        place(Element.Autoband, 100, 100);
        draw(StrokeType.Sinus, new Point(100, 200), new Point(300, 250));
        // After a save the field is unmodified, so Nieuw veld resets it without asking.
        editor.save(temp.newFile("veld.hv"));
        menuItem("Bestand", "Nieuw veld").doClick(0);
        assertEquals(Background.Wit, editor.background);
        assertEquals(0, editor.panel.getComponentCount());
        assertTrue(editor.arrows.isEmpty());

        place(Element.Autoband, 100, 100);
        // With an unsaved change a confirmation dialog opens; closing it with the window button
        // keeps the placed item.
        closingDialogs(null, () -> menuItem("Bestand", "Nieuw veld").doClick(0));
        assertEquals(1, editor.panel.getComponentCount());
    }

    // HELPERS
    private static void onEventThread(ThrowingRunnable step) throws Throwable {
        // invokeAndWait's Runnable can't throw checked exceptions and would wrap any error, so the
        // throwable is carried out in this array and rethrown as it is.
        Throwable[] failure = new Throwable[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /**
     * Depth first in component order; a matching component that is also a container is searched
     * too, so nested matches follow their parent.
     */
    private static <T> List<T> find(Container container, Class<T> type) {
        List<T> result = new ArrayList<T>();
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                result.add(type.cast(child));
            }
            if (child instanceof Container) {
                result.addAll(find((Container) child, type));
            }
        }
        return result;
    }

    private static void mouse(Component target, int id, int x, int y, int button) {
        // getLocationOnScreen needs the component to be showing and placed, hence the Robot wait
        // in the rule. dispatchEvent then handles the event on this thread before returning.
        Point screen = target.getLocationOnScreen();
        target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(), 0, x, y,
                screen.x + x, screen.y + y, 1, false, button));
    }

    private Component place(Element element, int x, int y) {
        for (JButton button : find(frame.getWindow(), JButton.class)) {
            for (Object listener : button.getMouseListeners()) {
                if (listener instanceof ElementDragListener && ((ElementDragListener) listener).element == element) {
                    Point field = editor.panel.getLocationOnScreen();
                    Point origin = button.getLocationOnScreen();
                    // Turns field coordinates into the button's own: field screen origin plus
                    // (x,y) minus button screen origin. With the field at (200,100), the button at
                    // (20,80) and a drop at (300,200), the drag goes to (480,220) on the button.
                    field.translate(x - origin.x, y - origin.y);
                    mouse(button, MouseEvent.MOUSE_DRAGGED, field.x, field.y, MouseEvent.BUTTON1);
                    mouse(button, MouseEvent.MOUSE_RELEASED, field.x, field.y, MouseEvent.BUTTON1);
                }
            }
        }
        // The new item is taken to be the panel's last child.
        return editor.panel.getComponent(editor.panel.getComponentCount() - 1);
    }

    private void draw(StrokeType type, Point from, Point to) {
        // The stroke button is found by the StrokeType's display name; the points are in panel
        // coordinates.
        press(frame.getWindow(), type.getName());
        mouse(editor.panel, MouseEvent.MOUSE_PRESSED, from.x, from.y, MouseEvent.BUTTON1);
        mouse(editor.panel, MouseEvent.MOUSE_DRAGGED, to.x, to.y, MouseEvent.BUTTON1);
        mouse(editor.panel, MouseEvent.MOUSE_RELEASED, to.x, to.y, MouseEvent.BUTTON1);
    }

    private static void choose(Component target, String entry) {
        // (3,3) lies just inside the target's top-left corner.
        choose(target, new Point(3, 3), entry);
    }

    private static void choose(Component target, Point at, String entry) {
        mouse(target, MouseEvent.MOUSE_CLICKED, at.x, at.y, MouseEvent.BUTTON3);
        // The right click opens a popup, which is the first entry of the selected menu path.
        JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
        // The path is cleared before the click so the popup closes and the item's action runs with
        // no menu open.
        MenuSelectionManager.defaultManager().clearSelectedPath();
        for (JMenuItem item : find(menu, JMenuItem.class)) {
            if (item.getText().equals(entry)) {
                // Text must match exactly; every item that matches is clicked.
                item.doClick(0);
            }
        }
    }

    private JDialog editText(Component label, String text) {
        choose(label, "Wijzig text");
        // The dialog is looked up only after choose returns, so opening it must not block; the
        // first owned window that is showing is taken.
        for (Window window : frame.getWindow().getOwnedWindows()) {
            if (window.isShowing()) {
                JTextField field = find((JDialog) window, JTextField.class).get(0);
                field.setText(text);
                // A key release is sent to the field as typing would, after its text is set.
                field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_G, 'g'));
                return (JDialog) window;
            }
        }
        throw new AssertionError("no dialog");
    }

    private static void press(Container container, String text) {
        for (JButton button : find(container, JButton.class)) {
            if (button.getText().equals(text)) {
                // Clicks every button in the container whose text matches exactly.
                button.doClick(0);
            }
        }
    }

    // Answers the modal dialogs that the action opens: a file chooser approves the file, any other
    // dialog is closed with its window button.
    private static void closingDialogs(File file, Runnable action) {
        // Swing Timer ticks run on the event thread; while a modal dialog opened by the action is
        // shown, its own event loop keeps dispatching them, so a dialog is answered within about
        // 50 ms. A null file leaves the chooser without a selection.
        Timer timer = new Timer(50, event -> {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JDialog) {
                    List<JFileChooser> choosers = find((JDialog) window, JFileChooser.class);
                    if (choosers.isEmpty()) {
                        window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
                    } else {
                        choosers.get(0).setSelectedFile(file);
                        choosers.get(0).approveSelection();
                    }
                }
            }
        });
        // Started before the action, which blocks until its dialogs close, and stopped after it so
        // no later dialog is answered.
        timer.start();
        action.run();
        timer.stop();
    }

    private JMenuItem menuItem(String menu, String item) {
        for (JMenu candidate : find(frame.getWindow().getJMenuBar(), JMenu.class)) {
            // A JMenu's items are not its child components, so getItem is used; it gives null for
            // separators, which are skipped. The loop condition skips menus with another title.
            for (int i = 0; candidate.getText().equals(menu) && i < candidate.getItemCount(); i++) {
                if (candidate.getItem(i) != null && candidate.getItem(i).getText().equals(item)) {
                    return candidate.getItem(i);
                }
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    private List<String> saved() throws Exception {
        // newFile() picks a new name each time, so one test can call saved() several times.
        File file = temp.newFile();
        editor.save(file);
        return Files.readAllLines(file.toPath());
    }

    private static Point center(Component component) {
        // Integer halves: a width of 31 puts the centre 15 pixels from the left edge.
        return new Point(component.getX() + component.getWidth() / 2, component.getY() + component.getHeight() / 2);
    }

    private static String text(Component label) {
        return ((JLabel) label).getText();
    }
}
