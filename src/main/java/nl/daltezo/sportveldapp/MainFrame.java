/*
 * Builds the main window: a menu bar, the field editor in the centre, a tool column on the left
 * and a status line at the bottom. The tool column gets one draggable button per Element through
 * ElementDragListener. After a gap it gets one button per StrokeType, wired to ArrowTypeListener.
 * Every menu and tool listener is built with this instance. Callers construct the frame and then
 * call show(). Actions can call confirmDiscardChanges to ask before unsaved field edits are lost.
 */
package nl.daltezo.sportveldapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import unnamed.Element;
import unnamed.SkinManager;
import unnamed.StrokeType;

public class MainFrame {
    JFrame frame;
    private JPanel contentPanel;
    JLabel statusLabel;
    private JPanel toolPanel;
    Field editor;

    public MainFrame() throws IOException {

		try {
		    // This runs before any component is created so that they pick up the skin. Any
		    // Throwable is swallowed, and the window then opens with the default look.
		    SkinManager.setSkin("Office Blue 2007");
		} catch (Throwable ignore) {
		}

        frame = new JFrame();
        frame.setTitle("Hockey Veld App");
        frame.setAlwaysOnTop(true);
        frame.setResizable(false);
        frame.setJMenuBar(createMenuBar());
        // The path is relative to the working directory. If the file cannot be read, ImageIO
        // throws and the constructor fails with an IOException.
        frame.setIconImage(ImageIO.read(new File("img/windowicon.png")));

        contentPanel = new JPanel();
        contentPanel.setLayout(new BorderLayout());
        editor = new ArrowHintField(this, this);
        contentPanel.add(editor.getComponent(), BorderLayout.CENTER);

        toolPanel = new JPanel();
        toolPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        toolPanel.setBackground(new Color(103, 176, 207));
        // Only the 180-px width matters, because BorderLayout.WEST uses the preferred width and
        // stretches the height. The 170-px buttons leave no room for a second button on a row, so
        // the panel's default flow layout stacks them one per line.
        toolPanel.setPreferredSize(new Dimension(180, 0));
        final Element[] elements = Element.copyValues();
        for (final Element element : elements) {
            JButton button = createElementButton(element);
            button.setPreferredSize(new Dimension(170, 22));
            toolPanel.add(button);
        }
        // This is an 8-px gap between the element buttons and the stroke buttons. It is 170 px
        // wide to line up with them.
        toolPanel.add(createVerticalStrut(8));
        for (final StrokeType strokeType : StrokeType.getValues()) {
            JButton button = new JButton(strokeType.getName());
            button.setPreferredSize(new Dimension(170, 22));
            button.addActionListener(new ArrowTypeListener(this, strokeType));
            toolPanel.add(button);
        }
        contentPanel.add(toolPanel, BorderLayout.WEST);
        statusLabel = new JLabel(" ");
        statusLabel.setBorder(BorderFactory.createLoweredBevelBorder());
        contentPanel.add(statusLabel, BorderLayout.SOUTH);

        // Closing the window is left to WindowCloseListener instead of letting Swing hide or
        // dispose the frame.
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowCloseListener(this));
        frame.setContentPane(contentPanel);
        // pack() must run first so the frame has its final size when it is centred.
        frame.pack();
        frame.setLocationRelativeTo(null); // Center frame
    }

    public JFrame getWindow() {
        return frame;
    }

    // UTILITIES
    public static Component createVerticalStrut(int height) {
        // Minimum, preferred and maximum sizes are all 170×height, so no layout can grow or shrink
        // the filler. For example, createVerticalStrut(8) is always 170×8.
        return new Box.Filler(
                new Dimension(170, height),
                new Dimension(170, height),
                new Dimension(170, height));
    }

    /**
     * One ElementDragListener is registered for both clicks and motion, so the same object sees
     * the press, the drag and the release.
     */
    private JButton createElementButton(final Element element) {
        JButton button = element.createButton();
        ElementDragListener listener = new ElementDragListener(this, element);
        button.addMouseListener(listener);
        button.addMouseMotionListener(listener);
        return button;
    }

    public void show() {
        frame.setVisible(true);
    }

    /**
     * Returns true when nothing is modified or the user picks the first option; the second option
     * or closing the dialog returns false.
     */
    final boolean confirmDiscardChanges() {
        if (editor.isModified()) {
            int result = JOptionPane.showOptionDialog(frame,
                    "De laatste wijzigingen van het veld zijn niet opgeslagen.\n" +
                    "Deze wijzigingen zullen verloren raken als u deze actie uitvoert.\n" +
                    "Weet u zeker dat u dit wilt ?",
                    "Wijzigingen verliezen", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,
                    null, new String[] { "Ja, negeer de wijzigingen", "Nee, annuleer actie" }, null);
            // showOptionDialog returns the index of the chosen option. Index 0, the first option,
            // equals YES_OPTION; the second option gives 1, and closing the dialog gives
            // CLOSED_OPTION.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    // MENU
    private JMenuBar createMenuBar() {
        JMenuBar result = new JMenuBar();

        JMenu fileMenu = new JMenu("Bestand");
        fileMenu.add("Nieuw veld").addActionListener(new ResetListener(this));
        fileMenu.add("Laden veld").addActionListener(new OpenListener(this));
        fileMenu.add("Opslaan veld").addActionListener(new SaveListener(this));
        fileMenu.addSeparator();
        fileMenu.add("Afdrukken veld").addActionListener(new PrintListener(this));
        fileMenu.add("Exporteren veld (PNG)").addActionListener(new ExportImageListener(this));
        fileMenu.addSeparator();
        fileMenu.add("Afsluiten").addActionListener(new ExitListener(this));

        result.add(fileMenu);

        JMenu fieldMenu = new JMenu("Veld");
        fieldMenu.add("Wis alles").addActionListener(new ClearAllListener(this));
        fieldMenu.add("Wis iconen").addActionListener(new ClearElementsListener(this));
        fieldMenu.add("Wis pijlen").addActionListener(new ClearArrowsListener(this));

        result.add(fieldMenu);

        JMenu backgroundMenu = new JMenu("Achtergrond");
        // Adds one menu item per Background, each with a listener bound to that background.
        for (Background background : Background.all()) {
            backgroundMenu.add(background.getName()).addActionListener(new BackgroundListener(this, background));
        }

        result.add(backgroundMenu);

        return result;
    }
}
