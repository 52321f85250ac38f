/*
 * Builder for Challenge messages, seeded from Challenge.defaultInstance(). The ConstructorTag
 * overload ignores its argument.
 */
package app.core;

import com.facebook.imageformat.ConstructorTag;

public final class ChallengeBuilder extends GeneratedBuilder<Challenge, ChallengeBuilder> {
  public ChallengeBuilder() {
    super(Challenge.defaultInstance());
  }

  public ChallengeBuilder(ConstructorTag tag) {
    super(Challenge.defaultInstance());
  }
}
