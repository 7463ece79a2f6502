package io.zaldatec.jp859000.RealGiftMoney;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.util.ArrayList;
import java.util.List;

/**
 * The score board screen. Its globals are three lists, of scores, names and pictures, with one
 * player at each position of the three; updateBoard orders them and lists the ranked entries.
 */
public class scorebord {
    static final String Lit3 = "scores";
    static final String Lit4 = "names";
    static final String Lit5 = "pictures";
    static final Long Lit71 = 1L;
    static final String Lit125 = "first";
    static final LList Lit126 = LList.list2("list", "number");
    static final String Lit127 = "second";
    static final LList Lit128 = LList.list2("list", "number");
    static final LList Lit129 = LList.list2("list", "number");
    static final LList Lit130 = LList.list2("list", "number");
    static final LList Lit131 = LList.list2("list", "number");
    static final LList Lit132 = LList.list2("list", "number");
    static final String Lit133 = "score1";
    static final String Lit134 = "score2";
    static final LList Lit135 = LList.list2("number", "number");
    static final String Lit136 = "status";
    static final LList Lit137 = LList.list2("any", "any");
    static final LList Lit138 = LList.list3("list", "number", "any");
    static final LList Lit139 = LList.list3("list", "number", "any");
    static final String Lit140 = "name2";
    static final LList Lit141 = LList.list3("list", "number", "any");
    static final String Lit142 = "name1";
    static final LList Lit143 = LList.list3("list", "number", "any");
    static final String Lit144 = "dp2";
    static final LList Lit145 = LList.list3("list", "number", "any");
    static final String Lit146 = "dp1";
    static final LList Lit147 = LList.list3("list", "number", "any");
    static final LList Lit148 = LList.list2("number", "number");
    static final LList Lit149 = LList.list1("list");
    static final String Lit152 = "list";
    static final String Lit153 = "number";
    static final LList Lit154 = LList.list2("list", "number");
    static final LList Lit155 = LList.list2("list", "number");
    static final LList Lit156 = LList.list2("list", "number");
    static final LList Lit157 = LList.list4("text", "text", "text", "text");
    static final LList Lit158 = LList.list3("any", "any", "any");
    static final LList Lit159 = LList.list2("list", "any");

    /**
     * Defines the screen's globals from the lists that the host hands it.
     */
    public scorebord(List<Object> scores, List<Object> names, List<Object> pictures) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit3, scores);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit4, names);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit5, pictures);
    }

    /**
     * Orders the players by score, highest first, then returns a list of their entries in rank
     * order, each a list of picture, name and caption.
     */
    public Object updateBoard() {
        scorebord$frame0 frame = new scorebord$frame0();
        frame.$list = new ArrayList<Object>();
        Object length = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit149, "length of list");
        runtime.yailForRange(frame.forEachProc, Lit71, length, Lit71);
        runtime.yailForRange(frame.buildEntryProc, Lit71, length, Lit71);
        return frame.$list;
    }
}
