import com.google.youngandroid.runtime;

import io.zaldatec.jp859000.RealGiftMoney.scorebord;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part for the score board screen: takes the players from the command line as
 * name, score and picture, repeated, hands their three lists to the screen and prints its entries.
 */
public class ScoreBoardExample {
    public static void main(String[] args) {
        List<Object> scores = new ArrayList<>();
        List<Object> names = new ArrayList<>();
        List<Object> pictures = new ArrayList<>();
        for (int i = 0; i + 2 < args.length; i += 3) {
            names.add(args[i]);
            scores.add(args[i + 1]);
            pictures.add(args[i + 2]);
        }
        try {
            for (Object entry : (List<?>) new scorebord(scores, names, pictures).updateBoard()) {
                System.out.println(runtime.getDisplayRepresentation(entry));
            }
        } catch (runtime.YailRuntimeError error) {
            System.err.println(error.getMessage());
            System.exit(1);
        }
    }
}
