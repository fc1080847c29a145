/*
 * Finds character boundaries in a text by passing each following or preceding query to a JDK
 * character BreakIterator that the constructor sets up once.
 */
package hype;

import java.text.BreakIterator;

public final class CharacterBreakFinder extends BreakFinder {
    public final BreakIterator iterator;

    public CharacterBreakFinder(CharSequence text) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The iterator works on the String form taken here, so offsets passed in must fall within
        // that String.
        characterInstance.setText(text.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int following(int offset) {
        return this.iterator.following(offset);
    }

    @Override
    public final int preceding(int offset) {
        return this.iterator.preceding(offset);
    }
}
