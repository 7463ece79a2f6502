/*
 * Compares the number at a fixed position in the list under scorebord.Lit3 with the number at a
 * second position, and swaps the two when the fixed one is lower. The items at the same two
 * positions in the lists under Lit4 and Lit5 are swapped too, so all three lists stay aligned by
 * position. scorebord$frame0.forEachIndex creates the closure, sets owner and first, and passes
 * updateProc to runtime.yailForRange, which calls updateScores through apply1 once for each second
 * index. Temporary values live in the owner's fields, so every closure from one owner shares those
 * slots and each call must refill them before reading them.
 */
package io.zaldatec.jp859000.RealGiftMoney;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * One instance per forEachIndex call: first stays fixed while the second index varies from call to
 * call.
 */
public class scorebord$frame0$1frame1 extends ModuleBody {
    /**
     * The fixed position used on every comparison; if it holds a Package instance, each read of it
     * raises an "Unbound Variable" runtime error instead of indexing.
     */
    Object first;
    /**
     * Must be assigned before updateProc is invoked, because updateScores dereferences it on its
     * first statement and would throw a NullPointerException otherwise.
     */
    scorebord$frame0 owner;
    /**
     * Selector 1 is the tag that apply1 and match1 test to route a call to updateScores; any other
     * selector falls through to ModuleBody.
     */
    final ModuleMethod updateProc = new ModuleMethod(this, 1, null, 4097);

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object o) throws Throwable {
        return moduleMethod.selector == 1 ? updateScores(o) : super.apply1(moduleMethod, o);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 1) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Records the one argument and this method in the call context so a later apply can run
        // it; returning 0 accepts the match.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    // Compares the entries at positions first and second and swaps them when the second score is higher.
    Object updateScores(Object second) {
        Object score1Value;
        Object score2Value;
        Object statusValue;
        Object firstIndex;
        Object secondIndex;
        Object newValue;
        // Reset on every call because $status is shared with earlier calls; without this, a true
        // left over from a previous swap would force a swap here even when the scores are in
        // order.
        this.owner.$status = Boolean.FALSE;
        // All six items are read into owner fields before any list is written, so the swap below
        // works from the old values at both positions.
        this.owner.$score1 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), first instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit125), " is not bound in the current context"}), "Unbound Variable") : first), scorebord.Lit126, "select list item");
        this.owner.$score2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), second instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit127), " is not bound in the current context"}), "Unbound Variable") : second), scorebord.Lit128, "select list item");
        this.owner.$name1 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), first instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit125), " is not bound in the current context"}), "Unbound Variable") : first), scorebord.Lit129, "select list item");
        this.owner.$name2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), second instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit127), " is not bound in the current context"}), "Unbound Variable") : second), scorebord.Lit130, "select list item");
        this.owner.$dp1 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), first instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit125), " is not bound in the current context"}), "Unbound Variable") : first), scorebord.Lit131, "select list item");
        this.owner.$dp2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), second instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit127), " is not bound in the current context"}), "Unbound Variable") : second), scorebord.Lit132, "select list item");
        // Scheme's numeric less-than; if either score is not a number, the primitive call reports
        // a runtime error rather than returning false.
        NumberCompare numLss = Scheme.numLss;
        // The fields are rechecked for the unbound marker, because a Package instance read back
        // from the lists would otherwise be passed straight into the comparison.
        if (this.owner.$score1 instanceof Package) {
            score1Value = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit133), " is not bound in the current context"}), "Unbound Variable");
        } else {
            score1Value = this.owner.$score1;
        }
        if (this.owner.$score2 instanceof Package) {
            score2Value = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit134), " is not bound in the current context"}), "Unbound Variable");
        } else {
            score2Value = this.owner.$score2;
        }
        if (runtime.callYailPrimitive(numLss, LList.list2(score1Value, score2Value), scorebord.Lit135, "<") != Boolean.FALSE) {
            this.owner.$status = Boolean.TRUE;
        }
        if (this.owner.$status instanceof Package) {
            statusValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit136), " is not bound in the current context"}), "Unbound Variable");
        } else {
            statusValue = this.owner.$status;
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(statusValue, Boolean.TRUE), scorebord.Lit137, "=") != Boolean.FALSE) {
            // Each list is looked up again before its write, and each replacement changes that
            // list in place.
            Object scores = runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St);
            firstIndex = first instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit125), " is not bound in the current context"}), "Unbound Variable") : first;
            if (this.owner.$score2 instanceof Package) {
                newValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit134), " is not bound in the current context"}), "Unbound Variable");
            } else {
                newValue = this.owner.$score2;
            }
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(scores, firstIndex, newValue), scorebord.Lit138, "replace list item");
            Object scores2 = runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St);
            secondIndex = second instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit127), " is not bound in the current context"}), "Unbound Variable") : second;
            if (this.owner.$score1 instanceof Package) {
                newValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit133), " is not bound in the current context"}), "Unbound Variable");
            } else {
                newValue = this.owner.$score1;
            }
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(scores2, secondIndex, newValue), scorebord.Lit139, "replace list item");
            Object names = runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St);
            firstIndex = first instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit125), " is not bound in the current context"}), "Unbound Variable") : first;
            if (this.owner.$name2 instanceof Package) {
                newValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit140), " is not bound in the current context"}), "Unbound Variable");
            } else {
                newValue = this.owner.$name2;
            }
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(names, firstIndex, newValue), scorebord.Lit141, "replace list item");
            Object names2 = runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St);
            secondIndex = second instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit127), " is not bound in the current context"}), "Unbound Variable") : second;
            if (this.owner.$name1 instanceof Package) {
                newValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit142), " is not bound in the current context"}), "Unbound Variable");
            } else {
                newValue = this.owner.$name1;
            }
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(names2, secondIndex, newValue), scorebord.Lit143, "replace list item");
            Object pictures = runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit5, runtime.$Stthe$Mnnull$Mnvalue$St);
            firstIndex = first instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit125), " is not bound in the current context"}), "Unbound Variable") : first;
            if (this.owner.$dp2 instanceof Package) {
                newValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit144), " is not bound in the current context"}), "Unbound Variable");
            } else {
                newValue = this.owner.$dp2;
            }
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(pictures, firstIndex, newValue), scorebord.Lit145, "replace list item");
            Object pictures2 = runtime.lookupGlobalVarInCurrentFormEnvironment(scorebord.Lit5, runtime.$Stthe$Mnnull$Mnvalue$St);
            secondIndex = second;
            if (second instanceof Package) {
                secondIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit127), " is not bound in the current context"}), "Unbound Variable");
            }
            if (this.owner.$dp1 instanceof Package) {
                newValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(scorebord.Lit146), " is not bound in the current context"}), "Unbound Variable");
            } else {
                newValue = this.owner.$dp1;
            }
            // When a swap happens, the method returns the result of this last replacement.
            return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(pictures2, secondIndex, newValue), scorebord.Lit147, "replace list item");
        }
        // Returned when no swap was needed; none of the lists are changed.
        return Values.empty;
    }
}
