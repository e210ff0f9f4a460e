/*
 * Draws one section's body on a Composer: a padded full-size column with a bar at the top, then
 * either the settings content and two swatch grids or a weighted list whose rows come from items.
 * The Set in the shared selection cell drives both parts. While toolbarActive, the bar shows a
 * count and action buttons, and items uses the same set to decide whether a click toggles or
 * opens. Every group opened here closes in the same pass, so each row or column call and its
 * endGroup must stay paired on every branch.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A section's body: a bar (the title, or the selection's actions while one is active), then for
 * settings the extra content and the two colour grids, for history the entries. History uses
 * onFirstValue/onSecondValue to pin/unpin, onDragStart to move, onDrop to delete and onCommit to
 * open an entry; settings uses them for the two colours.
 */
public final class SectionContent implements Function2 {
    /**
     * Set by the caller; when true the bar shows the selection count and the action row instead of
     * the title.
     */
    final boolean toolbarActive;
    final ListScrollState listState;
    /**
     * Packed colours read by items: the high 32 bits give the text colour and the low 32 bits the
     * row background.
     */
    final long color;
    final String title;
    final SectionType type;
    final ValuePair pair;
    final Function1 onFirstValue, onSecondValue, onDrop, onDragStart, onCommit;
    /**
     * Holds the ordered list of entry ids; items iterates it and the Up/Down buttons index into
     * it.
     */
    final ReadableValue idsState;
    final LinkedHashMap itemsById;
    /**
     * Yields a map from id to position in the id list, or null until produced; Up/Down look the
     * selected id up here.
     */
    final ProducedValue keyRectById;
    /**
     * selection holds a Set of ids and is emptied after Pin, Unpin and Delete; dialogKind is
     * written by the Custom buttons of the grids.
     */
    final ValueCell selection, dialogKind;
    final Function2 extraContent;

    public SectionContent(boolean toolbarActive, ListScrollState listState, long color, String title, SectionType type, ValuePair pair, Function1 onFirstValue, Function1 onSecondValue, Function0 onReorder, Function1 onDrop, ReadableValue idsState, LinkedHashMap itemsById, ProducedValue keyRectById, ValueCell selection, Function1 onDragStart, Function2 extraContent, Function1 onCommit, ValueCell dialogKind) {
        this.toolbarActive = toolbarActive;
        this.listState = listState;
        this.color = color;
        this.title = title;
        this.type = type;
        this.pair = pair;
        this.onFirstValue = onFirstValue;
        this.onSecondValue = onSecondValue;
        this.onDrop = onDrop;
        this.idsState = idsState;
        this.itemsById = itemsById;
        this.keyRectById = keyRectById;
        this.selection = selection;
        this.onDragStart = onDragStart;
        this.extraContent = extraContent;
        this.onCommit = onCommit;
        this.dialogKind = dialogKind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        BasicWidgets.column(PaddingModifiers.padding(SizeModifiers.fillMaxSize(EmptyModifier.instance, 1.0f), 8.0f), c);
        BasicWidgets.row(SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), c);
        Set selected = (Set) selection.getValue();
        BasicWidgets.text(toolbarActive ? selected.size() + " selected" : title, null, 0L, ResultUtil.sp(22), null, c);
        // Closes the title row opened by the row call above.
        c.endGroup(true);
        // While a selection is active, its actions follow in a second row.
        c.startReplaceGroup(-1041243512);
        if (toolbarActive) {
            BasicWidgets.row(SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), c);
            // Tag 10 passes the current selection set to onFirstValue, then empties the cell.
            BasicWidgets.textButton("Pin", new SelectLambdas(onFirstValue, selection, (byte) 10), c);
            BasicWidgets.textButton("Unpin", new SelectLambdas(onSecondValue, selection, (byte) 10), c);
            // One selected entry moves past its neighbour.
            if (selected.size() == 1) {
                Object id = selected.iterator().next();
                List ids = (List) idsState.getValue();
                Map positions = (Map) keyRectById.getValue();
                // Before the position map is produced neither move button appears. Example: ids
                // [a, b, c] with b selected gives index 1, so Up hands [b, a] and Down hands [b,
                // c] to onDragStart.
                Integer index = positions == null ? null : (Integer) positions.get(id);
                if (index != null && index > 0) {
                    BasicWidgets.textButton("Up", new SelectLambdas(onDragStart, Arrays.asList(id, ids.get(index - 1)), (byte) 9), c);
                }
                if (index != null && index < ids.size() - 1) {
                    BasicWidgets.textButton("Down", new SelectLambdas(onDragStart, Arrays.asList(id, ids.get(index + 1)), (byte) 9), c);
                }
            }
            BasicWidgets.textButton("Delete", new SelectLambdas(onDrop, selection, (byte) 10), c);
            c.endGroup(true);
        }
        // Ends the replace group begun before the if on both branches, so the group structure is
        // the same whether or not the action row was drawn.
        c.endGroup(false);
        if (type == SectionType.Settings) {
            c.startReplaceGroup(-1041230117);
            // extraContent is optional; the settings screen passes its font and orientation
            // choices here.
            if (extraContent != null) {
                extraContent.invoke(c, 0);
            }
            // Custom on the text grid sets dialogKind to First, and on the background grid to
            // Second.
            PaletteScreens.drawSwatchGrid("Text", pair.first, onFirstValue, new StateLambdas(dialogKind, (byte) 0), c, 0);
            PaletteScreens.drawSwatchGrid("Background", pair.second, onSecondValue, new StateLambdas(dialogKind, (byte) 1), c, 0);
            c.endGroup(false);
        } else {
            c.startReplaceGroup(-1041224090);
            // The weight makes the list take the height left under the bar; 4 is the spacing
            // between rows.
            ColumnLayouts.list(listState, SizeModifiers.fillMaxWidth(new WeightElement(1.0f, true), 1.0f), 4.0f, new ScreenContentLambdas(this, null, (byte) 9), c);
            c.endGroup(false);
        }
        // Closes the outer column opened at the top.
        c.endGroup(true);
        return Unit.INSTANCE;
    }

    // The entries in the colours of the setting; a click toggles the selection while one is
    // active and opens the entry otherwise.
    final void items(Composer c) {
        Set selected = (Set) selection.getValue();
        // The high half of color becomes the text colour; the background call below uses the low
        // half through the int cast.
        long text = SettingsScreen.colorFromArgb((int) (color >>> 32));
        for (Object id : (List) idsState.getValue()) {
            KeyItem item = (KeyItem) itemsById.get(id);
            BasicWidgets.row(PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), SettingsScreen.colorFromArgb((int) color), null), 4.0f), c);
            // The left marker is filled when the id is selected and always toggles this id in the
            // selection set through tag 11.
            BasicWidgets.text(selected.contains(id) ? "\u25cf" : "\u25cb", ClickModifiers.clickable(PaddingModifiers.padding(EmptyModifier.instance, 8.0f), true, null, new SelectLambdas(selection, id, (byte) 11), 0), text, ResultUtil.sp(20), null, c);
            // With nothing selected, a click on the text hands the entry to onCommit; once
            // anything is selected, the same click toggles instead, so a selection grows by
            // tapping entries.
            Function0 onClick = selected.isEmpty() ? new SelectLambdas(onCommit, item, (byte) 9) : new SelectLambdas(selection, id, (byte) 11);
            BasicWidgets.text((item.pinned ? "\u2605 " : "") + item.text, ClickModifiers.clickable(new WeightElement(1.0f, true), true, null, onClick, 0), text, ResultUtil.sp(20), null, c);
            c.endGroup(true);
        }
    }
}
