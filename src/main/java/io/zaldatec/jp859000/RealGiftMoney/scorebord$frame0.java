/*
 * Holds the working state and two one-argument procedures. forEachIndex compares the item at a
 * given position in the list under scorebord.Lit3 with each later position in a range. buildEntry
 * turns the items at one position into a display row and appends it to $list. Both are reached
 * through apply1 with selectors 2 and 3 via the ModuleMethod fields. The scratch fields are
 * written by the scorebord$frame0$1frame1 closures this class creates, so they hold values from
 * the latest comparison, not state that belongs to any one call.
 */
package io.zaldatec.jp859000.RealGiftMoney;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class scorebord$frame0 extends ModuleBody {
    /**
     * The six item fields are overwritten on every updateScores call by whichever closure runs.
     */
    Object $dp1;
    Object $dp2;
    /**
     * The list that buildEntry appends rows to; it is read on every call, and a Package instance
     * here raises an "Unbound Variable" error before any lookup happens.
     */
    Object $list;
    Object $name1;
    Object $name2;
    Object $score1;
    Object $score2;
    /**
     * Set to TRUE only when the latest comparison found score1 < score2.
     */
    Object $status;
    /**
     * Selectors 2 and 3 let one apply1 and match1 pair serve both methods.
     */
    final ModuleMethod forEachProc = new ModuleMethod(this, 2, null, 4097);
    final ModuleMethod buildEntryProc = new ModuleMethod(this, 3, null, 4097);

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object o) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                return forEachIndex(o);
            case 3:
                return buildEntry(o);
            default:
                return super.apply1(moduleMethod, o);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Both selectors take one argument, so both record it the same way and return 0 to accept
        // the call.
        switch (moduleMethod.selector) {
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    // Runs the compare step for every index after first up to the length of the score list.
    Object forEachIndex(Object first) {
        // A new closure per call keeps first separate for each pass, while closure.owner points
        // every closure at this shared set of fields.
        scorebord$frame0$1frame1 closure = new scorebord$frame0$1frame1();
        closure.owner = this;
        closure.first = first;
        // Runs updateProc for indices from first plus Lit71 up to the current length of the Lit3
        // list, stepping by Lit71. The length is read once here, before any swaps run.
        return runtime.yailForRange(closure.updateProc, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(closure.first instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit125), " is not bound in the current context"}), "Unbound Variable") : closure.first, scorebord.Lit71), scorebord.Lit148, "+"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), scorebord.Lit149, "length of list"), scorebord.Lit71);
    }

    /**
     * Builds a three-item row of the Lit5 item, the Lit4 item and a label, then adds it to $list.
     * Example: if number is 3 and the score at position 3 is 50, the label is "Score: 50   Rank
     * 3".
     */
    Object buildEntry(Object number) {
        // $list is checked before any list lookup, so an unbound $list fails before the three
        // lists are read.
        Object listValue = this.$list;
        if (listValue instanceof Package) {
            listValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit152), " is not bound in the current context"}), "Unbound Variable");
        }
        Object pictures = runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit5, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object pictureIndex = number;
        if (pictureIndex instanceof Package) {
            pictureIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit153), " is not bound in the current context"}), "Unbound Variable");
        }
        Object picture = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(pictures, pictureIndex), scorebord.Lit154, "select list item");
        Object names = runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object nameIndex = number;
        if (nameIndex instanceof Package) {
            nameIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit153), " is not bound in the current context"}), "Unbound Variable");
        }
        Object name = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(names, nameIndex), scorebord.Lit155, "select list item");
        Object scores = runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object scoreIndex = number;
        if (scoreIndex instanceof Package) {
            scoreIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit153), " is not bound in the current context"}), "Unbound Variable");
        }
        // The same number is used as the index into all three lists and as the rank text, so rows
        // only match when the lists have been kept aligned, which updateScores does.
        Object entry = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(picture, name, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("Score: ", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(scores, scoreIndex), scorebord.Lit156, "select list item"), "   Rank ", number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit153), " is not bound in the current context"}), "Unbound Variable") : number), scorebord.Lit157, "join")), scorebord.Lit158, "make a list");
        // Changes $list in place rather than building a new list.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(listValue, entry), scorebord.Lit159, "add items to list");
    }
}
