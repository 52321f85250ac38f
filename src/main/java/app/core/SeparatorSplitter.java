/*
 * Text splitter whose separators are single characters accepted by the predicate in the splitter's
 * matcher.
 */
package app.core;

public final class SeparatorSplitter extends TextSplitIterator {

  public final SessionInfo splitter;

  public SeparatorSplitter(SessionInfo splitter, SplitPredicate predicate, CharSequence text) {
    super(predicate, text);
    this.splitter = splitter;
  }

  @Override
  public final int findSeparator(int position) {
    CharPredicate matcher = (CharPredicate) splitter.matcher;
    int length = text.length();
    IndexChecks.checkPosition(position, length);
    int i = position;
    while (i < length) {
      if (matcher.matches(text.charAt(i))) {
        return i;
      }
      i++;
    }
    return -1;
  }

  @Override
  public final int separatorEnd(int separatorPosition) {
    // Each separator is exactly one character wide.
    return separatorPosition + 1;
  }
}
