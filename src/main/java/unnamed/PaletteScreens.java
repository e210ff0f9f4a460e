/*
 * Builds the UI for editing a keyboard section and for picking a colour. drawSection fills the
 * screen with a surface whose content comes from a SectionContent lambda. It also keeps a saveable
 * selection set and a dialog-kind state, and shows a number dialog for the first or second target
 * value. drawSwatchGrid lays out the preset colors plus one custom entry in rows of six, drawing
 * each cell through drawSelectableSwatch or drawCustomItem. Every composable folds parameter
 * changes into dirty bits, either skips or emits, then attaches a restart block that can run it
 * again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class PaletteScreens {
    /**
     * Preset colours as ARGB ints, filled once by the static initializer; drawSwatchGrid reads it
     * on each composition and appends a custom entry.
     */
    public static final ArrayList<Integer> colors;

    /**
     * changed carries caller-supplied change bits in the same three-bits-per-parameter layout that
     * dirty builds below.
     */
    public static final void drawSection(final String title, final SectionType sectionType, final ValuePair currentTarget, final List<KeyItem> keyboardKeys, final long color, final Function1 onFirstValue, final Function1 onSecondValue, final Function0 onReorder, final Function1 onDragStart, final Function1 onDrop, final Function1 onCommit, final Function2 extraContent, UiComposer composer, final int changed) {
        composer.startRestartGroup(927723475);
        // Each parameter owns a three-bit slot. The low bit (2, 16, 128, …) is set when the
        // composer reports no change, and the next bit up (4, 32, 256, …) when it reports one. The
        // ten slots reach bit 29, so onCommit and extraContent start again in dirty2. Every
        // composer.changed call consumes a slot, so these calls must keep their order.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInt(sectionType.ordinal()) ? 32 : 16) | (composer.changed(currentTarget) ? 256 : 128) | (composer.changed(keyboardKeys) ? 2048 : 1024) | (composer.changedLong(color) ? 16384 : 8192) | (composer.changedInstance(onFirstValue) ? 131072 : 65536) | (composer.changedInstance(onSecondValue) ? 1048576 : 524288) | (composer.changedInstance(onReorder) ? 8388608 : 4194304) | (composer.changedInstance(onDragStart) ? 67108864 : 33554432) | (composer.changedInstance(onDrop) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(onCommit) ? 4 : 2) | (composer.changedInstance(extraContent) ? 32 : 16);
        // 306783378 is the sum of the ten 'same' bits (2+16+…+268435456), and 18 is 2+16. Masking
        // in bit 0 as well makes the second argument false only when every slot reads 'same' and
        // bit 0 is clear. shouldExecute then decides whether the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty2 & 19) != 18)) {
            Object[] noInputs = new Object[0];
            // Remembered values come back in call order. rememberedValue returns the EMPTY
            // sentinel on first composition, the new object is stored, and later compositions get
            // it back. Adding or reordering these reads shifts every later slot.
            Object selectionInit = composer.rememberedValue();
            SentinelMarker empty = ComposerEmpty.EMPTY;
            if (selectionInit == empty) {
                selectionInit = new ProviderLambdas((byte) 16);
                composer.updateRememberedValue(selectionInit);
            }
            // rememberSaveable with no inputs keeps the selection Set across recreation; it is
            // read below to decide toolbarActive.
            final ValueCell selection = (ValueCell) SaveableUtil.rememberSaveable(noInputs, (Function0) selectionInit, composer);
            Object dialogKindInit = composer.rememberedValue();
            if (dialogKindInit == empty) {
                // dialogKind starts null, meaning no dialog. It is remembered but not passed
                // through rememberSaveable.
                dialogKindInit = ValueFactory.mutableStateOf(null);
                composer.updateRememberedValue(dialogKindInit);
            }
            final ValueCell dialogKind = (ValueCell) dialogKindInit;
            // The toolbar counts as active whenever at least one item is selected; the same flag
            // feeds backHandler below.
            final boolean toolbarActive = !((Set) selection.getValue()).isEmpty();
            // A title that is empty or only whitespace is shown as "Large Text".
            String shownTitle = StringsKt.isBlank(title) ? "Large Text" : title;
            // Index of key items by id for SectionContent, with capacity at least 16. With a
            // duplicate id, the later item replaces the value but keeps the first position, while
            // ids below lists that id twice.
            int expectedSize = SettingsScreen.mapCapacity(CollectionsKt.collectionSizeOrDefault(keyboardKeys, 10));
            LinkedHashMap itemsById = new LinkedHashMap(expectedSize < 16 ? 16 : expectedSize);
            for (KeyItem item : keyboardKeys) {
                itemsById.put(item.id, item);
            }
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(keyboardKeys, 10));
            for (KeyItem item : keyboardKeys) {
                ids.add(item.id);
            }
            // The holder is refreshed with the latest ids on each composition, so long-running
            // work sees the current order without being restarted.
            ReadableValue idsState = ValueFactory.rememberUpdatedState(ids, composer);
            final ListScrollState listState = ListScrollStates.remember(composer);
            // The changed check runs before rememberedValue so the slot order stays the same
            // whether or not the producer is rebuilt. A new idsState instance forces a new
            // SuspendLambdas.
            boolean idsStateChanged = composer.changedInstance(idsState);
            Object boundsProducer = composer.rememberedValue();
            if (idsStateChanged || boundsProducer == empty) {
                boundsProducer = new SuspendLambdas(idsState, null, (byte) 0);
                composer.updateRememberedValue(boundsProducer);
            }
            // keyRectById comes from listState through the remembered suspend block and is handed
            // to SectionContent.
            final ProducedValue keyRectById = ValueProducers.produce(listState, (Function2) boundsProducer, composer);
            // The back action is rebuilt when the selection holder changes, and backHandler
            // receives toolbarActive, so the back action is tied to whether anything is selected.
            boolean selectionChanged = composer.changed(selection);
            Object backAction = composer.rememberedValue();
            if (selectionChanged || backAction == empty) {
                backAction = new StateLambdas(selection, (byte) 6);
                composer.updateRememberedValue(backAction);
            }
            StateUtil.backHandler(toolbarActive, (Function0) backAction, composer, 0);
            // The surface fills the screen in the theme's container colour. All visible content
            // inside it comes from SectionContent, which receives every state and callback
            // gathered above.
            SurfaceComposable.surface(SizeModifiers.fillMaxSize(EmptyModifier.instance, 1.0f), null, ((ThemeColors) composer.consume(ThemeLocals.localColors)).containerColor, LambdaFactory.rememberComposableLambda(-1527571624, new SectionContent(toolbarActive, listState, color, shownTitle, sectionType, currentTarget, onFirstValue, onSecondValue, onReorder, onDrop, idsState, itemsById, keyRectById, selection, onDragStart, extraContent, onCommit, dialogKind), composer), composer, 12582918, 122);
            // The dialog is composed after the surface. A null kind maps to -1 and emits an empty
            // replace group, so the group stays present even when no dialog shows.
            DialogKind armedKind = (DialogKind) dialogKind.getValue();
            // The mapping array turns the enum ordinal into case labels 1 and 2. Each case uses
            // its own replace-group key, so switching dialogs replaces the previous dialog's slots
            // rather than reusing them.
            switch (armedKind == null ? -1 : DialogKindMappings.$SwitchMap$unnamed$DialogKind[armedKind.ordinal()]) {
                case -1:
                    composer.startReplaceGroup(-1810801321);
                    composer.endGroup(false);
                    break;
                case 1:
                    composer.startReplaceGroup(-1810810017);
                    int firstValue = currentTarget.first;
                    // True only when onFirstValue's slot (bits 16–18, mask 458752) holds exactly
                    // the 'changed' bit 131072; then the confirm callback is rebuilt around the
                    // new function.
                    boolean onFirstValueChanged = (dirty & 458752) == 131072;
                    Object confirmFirst = composer.rememberedValue();
                    if (onFirstValueChanged || confirmFirst == empty) {
                        confirmFirst = new ConfirmLambdas(onFirstValue, dialogKind, (byte) 0);
                        composer.updateRememberedValue(confirmFirst);
                    }
                    Function1 onConfirmFirst = (Function1) confirmFirst;
                    Object dismissFirst = composer.rememberedValue();
                    // Dismiss captures only the remembered dialogKind, whose identity does not
                    // change, so it is created once and never rebuilt.
                    if (dismissFirst == empty) {
                        dismissFirst = new StateLambdas(dialogKind, (byte) 7);
                        composer.updateRememberedValue(dismissFirst);
                    }
                    // The dialog starts from currentTarget.first. Confirm goes through
                    // ConfirmLambdas with onFirstValue and dialogKind; dismiss goes through the
                    // kind-7 StateLambdas.
                    NumberDialog.show(firstValue, onConfirmFirst, (Function0) dismissFirst, composer, 384);
                    composer.endGroup(false);
                    break;
                case 2:
                    composer.startReplaceGroup(-1810805589);
                    int secondValue = currentTarget.second;
                    // Same test for onSecondValue's slot: mask 3670016 covers bits 19–21, and
                    // 1048576 is its 'changed' bit.
                    boolean onSecondValueChanged = (dirty & 3670016) == 1048576;
                    Object confirmSecond = composer.rememberedValue();
                    if (onSecondValueChanged || confirmSecond == empty) {
                        confirmSecond = new ConfirmLambdas(onSecondValue, dialogKind, (byte) 1);
                        composer.updateRememberedValue(confirmSecond);
                    }
                    Function1 onConfirmSecond = (Function1) confirmSecond;
                    Object dismissSecond = composer.rememberedValue();
                    if (dismissSecond == empty) {
                        dismissSecond = new StateLambdas(dialogKind, (byte) 2);
                        composer.updateRememberedValue(dismissSecond);
                    }
                    NumberDialog.show(secondValue, onConfirmSecond, (Function0) dismissSecond, composer, 384);
                    composer.endGroup(false);
                    break;
                default:
                    // No branch matches this dialog kind; this throws and leaves without a restart block.
                    composer.startReplaceGroup(-1810811080);
                    composer.endGroup(false);
                    SharedLambda.noWhenBranchMatched();
                    return;
            }
        } else {
            // When skipped, everything emitted last time for this group is kept.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block gets a SectionRestart holding every argument and the
        // original changed value, so the section can be recomposed on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestart(title, sectionType, currentTarget, keyboardKeys, color, onFirstValue, onSecondValue, onReorder, onDragStart, onDrop, onCommit, extraContent, changed);
        }
    }

    /**
     * Only selectedColor and onSelect are compared here. The bits for contentDesc (2/4) and
     * onColorBlockClick (1024/2048) arrive only through changed from the caller.
     */
    public static final void drawSwatchGrid(final String contentDesc, final int selectedColor, final Function1 onSelect, final Function0 onColorBlockClick, UiComposer composer, final int changed) {
        composer.startRestartGroup(1500887317);
        int dirty = changed | (composer.changedInt(selectedColor) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // 1170 is 2+16+128+1024, the 'same' bits of the four parameter slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // cells is a new list holding the 11 preset colours followed by null, 12 cells in all;
            // the null renders as the custom item.
            final List cells = CollectionsKt.plus(colors, (Object) null);
            EmptyModifier base = EmptyModifier.instance;
            // A column padded by 8 with 8 spacing between children; the title text and each row
            // below become its children.
            UiModifier padding = PaddingModifiers.padding(base, 8.0f);
            SpacedArrangement arrangement = new SpacedArrangement(8.0f, new SharedLambda((byte) 1));
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(arrangement, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocalScope = composer.currentLocalMap();
            UiModifier modifier = SharedUtil.materializeModifier(composer, padding);
            UiNodeFactory.companion.getClass();
            // Node protocol: startReusableNode, then createNode on first insertion or useNode to
            // take the existing node. Measure policy, composition locals, key hash and modifier
            // are then applied in that order. The node is closed later by endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ResultUtil.set(LayoutDefaults.setMeasurePolicy, composer, columnPolicy);
            ResultUtil.set(LayoutDefaults.setLocalMap, composer, currentCompositionLocalScope);
            ResultUtil.set(LayoutDefaults.setKeyHash, composer, hash);
            ResultUtil.updateKeyHash(composer);
            ResultUtil.set(LayoutDefaults.setModifier, composer, modifier);
            // The heading shows contentDesc at 20 sp.
            TextComposable.text(contentDesc, null, 0L, ResultUtil.sp(20), null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
            composer.startReplaceGroup(-837249427);
            // Split the swatches into rows of six.
            int size = cells.size();
            // Worked example: 12 cells give fullRows 2 and partialRow 0, so two windows of six
            // starting at 0 and 6. 13 cells would add a third window of one. The start >= 0 check
            // ends the loop if start + 6 overflowed.
            int fullRows = size / 6;
            int partialRow = size % 6 == 0 ? 0 : 1;
            ArrayList chunks = new ArrayList(fullRows + partialRow);
            for (int start = 0; start >= 0 && start < size; start += 6) {
                int count = size - start;
                if (6 <= count) {
                    count = 6;
                }
                ArrayList window = new ArrayList(count);
                for (int j = 0; j < count; j++) {
                    window.add(cells.get(j + start));
                }
                chunks.add(window);
            }
            // Each chunk becomes a row node with 8 spacing and children centred vertically,
            // emitted with the same node protocol as the column.
            for (Object row : chunks) {
                final List<Integer> chunk = (List<Integer>) row;
                SpacedArrangement rowArrangement = new SpacedArrangement(8.0f, new SharedLambda((byte) 1));
                RowPolicy rowPolicy = RowLayouts.rowPolicy(rowArrangement, LayoutDefaults.centerVertically, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowModifier = SharedUtil.materializeModifier(composer, base);
                UiNodeFactory.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ResultUtil.set(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
                ResultUtil.set(LayoutDefaults.setLocalMap, composer, rowLocalMap);
                ResultUtil.set(LayoutDefaults.setKeyHash, composer, rowHash);
                ResultUtil.updateKeyHash(composer);
                ResultUtil.set(LayoutDefaults.setModifier, composer, rowModifier);
                // Replace group around this row's cells, closed by endGroup(false) before the row
                // node's endGroup(true).
                composer.startReplaceGroup(997053667);
                for (final Integer argb : chunk) {
                    // Each cell gets its own modifier with weight 1 and aspect ratio 1.
                    UiModifier weightModifier = AspectRatioModifiers.aspectRatio(new WeightElement(1.0f, true), 1.0f);
                    if (argb == null) {
                        // A null entry stands for the custom colour item.
                        composer.startReplaceGroup(-1064071180);
                        drawCustomItem(contentDesc, onColorBlockClick, weightModifier, composer, 54);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1064069032);
                        // A swatch is selected only when its ARGB int equals selectedColor
                        // exactly; colorFromArgb gives the long colour that drawSelectableSwatch
                        // takes.
                        long color = SettingsScreen.colorFromArgb(argb.intValue());
                        boolean selected = argb.intValue() == selectedColor;
                        // The non-short-circuit | makes composer.changed(argb) run every time, so
                        // its slot is always consumed. The click lambda is rebuilt when onSelect's
                        // slot (bits 7–9) reads 'changed' or this cell's colour differs from last
                        // time.
                        boolean clickChanged = (dirty & 896) == 256 | composer.changed(argb);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == ComposerEmpty.EMPTY) {
                            onClick = new SelectLambdas(onSelect, argb, (byte) 9);
                            composer.updateRememberedValue(onClick);
                        }
                        drawSelectableSwatch(color, selected, weightModifier, (Function0) onClick, composer, 0);
                        composer.endGroup(false);
                    }
                }
                // Groups close in reverse order of opening: the row's replace group, then the row
                // node; after all rows, the chunk group and then the column node.
                composer.endGroup(false);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RestartLambdas kind 2 captures all four arguments and changed so the grid can be run
            // again.
            scope.block = new RestartLambdas(contentDesc, selectedColor, onSelect, onColorBlockClick, changed, (byte) 2);
        }
    }

    /**
     * Only the modifier is compared here. The bits for contentDesc and onClick come from changed,
     * and 146 = 2+16+128 is the all-'same' value.
     */
    public static final void drawCustomItem(final String contentDesc, final Function0 onClick, final UiModifier modifier, UiComposer composer, final int changed) {
        composer.startRestartGroup(-467558202);
        int dirty = (composer.changed(modifier) ? 256 : 128) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Padding comes first, then a 1-wide outline border in the round shape, then
            // clickable, so border and click area sit inside the 5-unit padding.
            UiModifier padding = PaddingModifiers.padding(modifier, 5.0f);
            long borderColor = OutlineColors.outline;
            RoundShape shape = ShapeConstants.round;
            UiModifier clickable = ClickModifiers.clickable(padding.then(new BorderElement(1.0f, new SolidFill(borderColor), shape)), false, null, onClick, 15);
            // A box node centres the icon, emitted with the same reusable-node protocol as the
            // grid's rows.
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(LayoutDefaults.center, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocalScope = composer.currentLocalMap();
            UiModifier materialized = SharedUtil.materializeModifier(composer, clickable);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ResultUtil.set(LayoutDefaults.setMeasurePolicy, composer, boxPolicy);
            ResultUtil.set(LayoutDefaults.setLocalMap, composer, currentCompositionLocalScope);
            ResultUtil.set(LayoutDefaults.setKeyHash, composer, hash);
            ResultUtil.updateKeyHash(composer);
            ResultUtil.set(LayoutDefaults.setModifier, composer, materialized);
            // The vector icon is built on first use and stored in the static ColorizeIcon.cached;
            // later calls reuse it.
            VectorIcon icon = ColorizeIcon.cached;
            if (icon == null) {
                IconBuilder iconBuilder = new IconBuilder("Outlined.Colorize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill tint = new SolidFill(BasicColors.iconTint);
                VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 23);
                pathBuilder.moveTo(17.66f, 5.41f);
                pathBuilder.lineToRelative(0.92f, 0.92f);
                pathBuilder.lineToRelative(-2.69f, 2.69f);
                pathBuilder.lineToRelative(-0.92f, -0.92f);
                pathBuilder.lineToRelative(2.69f, -2.69f);
                pathBuilder.moveTo(17.67f, 3.0f);
                pathBuilder.curveToRelative(-0.26f, 0.0f, -0.51f, 0.1f, -0.71f, 0.29f);
                pathBuilder.lineToRelative(-3.12f, 3.12f);
                pathBuilder.lineToRelative(-1.93f, -1.91f);
                pathBuilder.lineToRelative(-1.41f, 1.41f);
                pathBuilder.lineToRelative(1.42f, 1.42f);
                pathBuilder.lineTo(3.0f, 16.25f);
                pathBuilder.verticalLineTo(21.0f);
                pathBuilder.horizontalLineTo(4.75f);
                pathBuilder.lineToRelative(8.92f, -8.92f);
                pathBuilder.lineToRelative(1.42f, 1.42f);
                pathBuilder.lineToRelative(1.41f, -1.41f);
                pathBuilder.lineToRelative(-1.92f, -1.92f);
                pathBuilder.lineToRelative(3.12f, -3.12f);
                pathBuilder.curveToRelative(0.4f, -0.4f, 0.4f, -1.03f, 0.01f, -1.42f);
                pathBuilder.lineToRelative(-2.34f, -2.34f);
                pathBuilder.curveToRelative(-0.2f, -0.19f, -0.45f, -0.29f, -0.7f, -0.29f);
                pathBuilder.close();
                pathBuilder.moveTo(6.92f, 19.0f);
                pathBuilder.lineTo(5.0f, 17.08f);
                pathBuilder.lineToRelative(8.06f, -8.06f);
                pathBuilder.lineToRelative(1.92f, 1.92f);
                pathBuilder.lineTo(6.92f, 19.0f);
                pathBuilder.close();
                IconBuilder.addPath(iconBuilder, pathBuilder.nodes, tint);
                icon = iconBuilder.build();
                ColorizeIcon.cached = icon;
            }
            // The icon's description is "Custom " followed by contentDesc.
            IconComposable.icon(icon, "Custom ".concat(contentDesc), null, 0L, composer, 0, 12);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CustomItemRestart(contentDesc, onClick, modifier, changed);
        }
    }

    /**
     * All four parameters are compared here, so the body is skipped only when 1170 (2+16+128+1024)
     * is matched and bit 0 is clear.
     */
    public static final void drawSelectableSwatch(final long color, final boolean selected, final UiModifier modifier, final Function0 onClick, UiComposer composer, final int changed) {
        composer.startRestartGroup(2004683532);
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // Ring colour follows selected, and the ring is 2 wide.
            long ringColor = selected ? BasicColors.selectedColor : BasicColors.unselectedColor;
            float ringWidth = 2.0f;
            RoundShape circleShape = ShapeConstants.round;
            // The modifier chain builds the swatch from the outside in: the 2-wide ring on the
            // given modifier, 5 units of padding, then the circular fill in color. This leaves a
            // gap between ring and fill.
            UiModifier filledRing = BackgroundModifiers.background(PaddingModifiers.padding(modifier.then(new BorderElement(ringWidth, new SolidFill(ringColor), circleShape)), 5.0f), color, circleShape);
            long borderColor = OutlineColors.outline;
            // A 1-wide outline border is drawn on the fill's bounds, and clickable wraps
            // everything before the empty box takes the chain.
            BoxLayouts.box(ClickModifiers.clickable(filledRing.then(new BorderElement(1.0f, new SolidFill(borderColor), circleShape)), false, null, onClick, 15), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwatchRestart(color, selected, modifier, onClick, changed);
        }
    }

    /**
     * Registers route on builder, wrapping content in ContentLambdas kind 1 inside a
     * ComposableBlock, with RouteLambdas kind 26 as the third argument.
     */
    public static final void showTitled(RouteGraphBuilder builder, String route, ComposableBlock content) {
        RouteLambdas defaults = new RouteLambdas((byte) 26);
        ContentLambdas wrapped = new ContentLambdas(content, (byte) 1);
        RouteGraphBuilder.composable(builder, route, defaults, new ComposableBlock(1465435859, true, wrapped));
    }

    static {
        // The 11 values are written as longs. The (int) cast keeps the low 32 bits, so values
        // above Integer.MAX_VALUE become negative ints; for example, 4294967295L becomes -1. This
        // is the form selectedColor is compared against.
        Iterable argbLongs = CollectionsKt.listOf(new Long[]{4294967295L, 4278190080L, 4286611584L, 4293212469L, 4294675456L, 4294961979L, 4282622023L, 4278238420L, 4280191205L, 4287505578L, 4293673082L});
        ArrayList<Integer> presetColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(argbLongs, 10));
        for (Number element : (Iterable<Number>) argbLongs) {
            presetColors.add(Integer.valueOf((int) element.longValue()));
        }
        colors = presetColors;
    }
}
