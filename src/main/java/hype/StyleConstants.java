/*
 * Builds fifteen text styles once, when the class is first initialized, and exposes them as static
 * final fields. Each style comes from one copy call on a shared default style, with five per-level
 * tokens from StyleTokens swapped in: size, weight, font, setting and spacing. The other arguments
 * are the same in every call, so the styles differ only in those tokens. Callers read the fields
 * directly, and because they are final nothing can reassign them after initialization.
 */
package hype;

/**
 * Declared abstract and has no instance members, so it serves only as a holder for the static
 * fields below.
 */
public abstract class StyleConstants {
  /**
   * Each static final field must be assigned exactly once in the static block below, and dropping
   * or duplicating an assignment is a compile error. The JVM runs that block once per class
   * loader, before the first read of any field. Values it assigns are visible to every thread that
   * later reads them.
   */
  public static final Style primaryStyle;
  public static final Style secondaryStyle;
  public static final Style tertiaryStyle;
  public static final Style quaternaryStyle;
  public static final Style quinaryStyle;
  public static final Style senaryStyle;
  public static final Style septenaryStyle;
  public static final Style octonaryStyle;
  public static final Style nonaryStyle;
  public static final Style denaryStyle;
  public static final Style undenaryStyle;
  public static final Style duodenaryStyle;
  public static final Style tredenaryStyle;
  public static final Style quattuordenaryStyle;
  /**
   * Last of the fifteen stored levels. Adding a level means declaring a field here and adding a
   * matching assignment below that passes that level's five tokens.
   */
  public static final Style quindenaryStyle;

  static {
    // Every style is a copy of the shared default style; the trailing null and mask go to the copy helper unchanged.
    Style base = BaseStyles.defaultStyle;

    // Reading the default style and the token fields triggers initialization of BaseStyles and
    // StyleTokens if they have not run yet. If their initialization reads a StyleConstants field
    // in turn, it sees null, because no assignment here has run yet.
    primaryStyle = Style.copyWith(base, 0L,
        StyleTokens.primarySize,
        StyleTokens.primaryWeight,
        StyleTokens.primaryFont,
        StyleTokens.primarySetting,
        StyleTokens.primarySpacing,
        null, 16645977);

    // Keep the argument order as size, weight, font, setting, spacing. If any two tokens share a
    // type, swapping them still compiles but quietly builds a different style.
    secondaryStyle = Style.copyWith(base, 0L,
        StyleTokens.secondarySize,
        StyleTokens.secondaryWeight,
        StyleTokens.secondaryFont,
        StyleTokens.secondarySetting,
        StyleTokens.secondarySpacing,
        null, 16645977);

    // If copyWith throws here or in any other call, the whole static block aborts and the class is
    // marked as failed with ExceptionInInitializerError. Every later access to any field then
    // throws NoClassDefFoundError, including fields that were already assigned above.
    tertiaryStyle = Style.copyWith(base, 0L,
        StyleTokens.tertiarySize,
        StyleTokens.tertiaryWeight,
        StyleTokens.tertiaryFont,
        StyleTokens.tertiarySetting,
        StyleTokens.tertiarySpacing,
        null, 16645977);

    // Assignments run top to bottom. If one style is ever built from another, the one it depends
    // on must be assigned first, because the compiler rejects reading a blank final by simple name
    // before its assignment.
    quaternaryStyle = Style.copyWith(base, 0L,
        StyleTokens.quaternarySize,
        StyleTokens.quaternaryWeight,
        StyleTokens.quaternaryFont,
        StyleTokens.quaternarySetting,
        StyleTokens.quaternarySpacing,
        null, 16645977);

    quinaryStyle = Style.copyWith(base, 0L,
        StyleTokens.quinarySize,
        StyleTokens.quinaryWeight,
        StyleTokens.quinaryFont,
        StyleTokens.quinarySetting,
        StyleTokens.quinarySpacing,
        null, 16645977);

    senaryStyle = Style.copyWith(base, 0L,
        StyleTokens.senarySize,
        StyleTokens.senaryWeight,
        StyleTokens.senaryFont,
        StyleTokens.senarySetting,
        StyleTokens.senarySpacing,
        null, 16645977);

    septenaryStyle = Style.copyWith(base, 0L,
        StyleTokens.septenarySize,
        StyleTokens.septenaryWeight,
        StyleTokens.septenaryFont,
        StyleTokens.septenarySetting,
        StyleTokens.septenarySpacing,
        null, 16645977);

    octonaryStyle = Style.copyWith(base, 0L,
        StyleTokens.octonarySize,
        StyleTokens.octonaryWeight,
        StyleTokens.octonaryFont,
        StyleTokens.octonarySetting,
        StyleTokens.octonarySpacing,
        null, 16645977);

    nonaryStyle = Style.copyWith(base, 0L,
        StyleTokens.nonarySize,
        StyleTokens.nonaryWeight,
        StyleTokens.nonaryFont,
        StyleTokens.nonarySetting,
        StyleTokens.nonarySpacing,
        null, 16645977);

    // Each call passes base, not the style built just before it, so a level never takes its
    // starting values from an earlier level.
    denaryStyle = Style.copyWith(base, 0L,
        StyleTokens.denarySize,
        StyleTokens.denaryWeight,
        StyleTokens.denaryFont,
        StyleTokens.denarySetting,
        StyleTokens.denarySpacing,
        null, 16645977);

    undenaryStyle = Style.copyWith(base, 0L,
        StyleTokens.undenarySize,
        StyleTokens.undenaryWeight,
        StyleTokens.undenaryFont,
        StyleTokens.undenarySetting,
        StyleTokens.undenarySpacing,
        null, 16645977);

    duodenaryStyle = Style.copyWith(base, 0L,
        StyleTokens.duodenarySize,
        StyleTokens.duodenaryWeight,
        StyleTokens.duodenaryFont,
        StyleTokens.duodenarySetting,
        StyleTokens.duodenarySpacing,
        null, 16645977);

    // Only the token names change from one level to the next. When editing a block, check that all
    // five tokens name the same level, because mixing levels still compiles.
    tredenaryStyle = Style.copyWith(base, 0L,
        StyleTokens.tredenarySize,
        StyleTokens.tredenaryWeight,
        StyleTokens.tredenaryFont,
        StyleTokens.tredenarySetting,
        StyleTokens.tredenarySpacing,
        null, 16645977);

    quattuordenaryStyle = Style.copyWith(base, 0L,
        StyleTokens.quattuordenarySize,
        StyleTokens.quattuordenaryWeight,
        StyleTokens.quattuordenaryFont,
        StyleTokens.quattuordenarySetting,
        StyleTokens.quattuordenarySpacing,
        null, 16645977);

    // Fifteenth and last level kept in a field. It follows the same five-token pattern as every
    // level above it.
    quindenaryStyle = Style.copyWith(base, 0L,
        StyleTokens.quindenarySize,
        StyleTokens.quindenaryWeight,
        StyleTokens.quindenaryFont,
        StyleTokens.quindenarySetting,
        StyleTokens.quindenarySpacing,
        null, 16645977);

    Style.copyWith(base, 0L, StyleTokens.sixteenthSize,
        StyleTokens.sixteenthWeight, StyleTokens.sixteenthFont,
        StyleTokens.sixteenthSetting, StyleTokens.sixteenthSpacing, null, 16645977);

    Style.copyWith(base, 0L, StyleTokens.seventeenthSize,
        StyleTokens.seventeenthWeight, StyleTokens.seventeenthFont,
        StyleTokens.seventeenthSetting, StyleTokens.seventeenthSpacing, null, 16645977);

    Style.copyWith(base, 0L,
        StyleTokens.eighteenthSize, StyleTokens.eighteenthWeight,
        StyleTokens.eighteenthFont, StyleTokens.eighteenthSetting,
        StyleTokens.eighteenthSpacing, null, 16645977);

    Style.copyWith(base, 0L,
        StyleTokens.nineteenthSize, StyleTokens.nineteenthWeight,
        StyleTokens.nineteenthFont, StyleTokens.nineteenthSetting,
        StyleTokens.nineteenthSpacing, null, 16645977);

    Style.copyWith(base, 0L, StyleTokens.twentiethSize,
        StyleTokens.twentiethWeight, StyleTokens.twentiethFont,
        StyleTokens.twentiethSetting, StyleTokens.twentiethSpacing, null, 16645977);

    Style.copyWith(base, 0L, StyleTokens.twentyFirstSize,
        StyleTokens.twentyFirstWeight, StyleTokens.twentyFirstFont,
        StyleTokens.twentyFirstSetting, StyleTokens.twentyFirstSpacing, null, 16645977);

    Style.copyWith(base, 0L, StyleTokens.twentySecondSize,
        StyleTokens.twentySecondWeight, StyleTokens.twentySecondFont,
        StyleTokens.twentySecondSetting, StyleTokens.twentySecondSpacing, null, 16645977);

    Style.copyWith(base, 0L, StyleTokens.twentyThirdSize,
        StyleTokens.twentyThirdWeight, StyleTokens.twentyThirdFont,
        StyleTokens.twentyThirdSetting, StyleTokens.twentyThirdSpacing, null, 16645977);

    Style.copyWith(base, 0L, StyleTokens.twentyFourthSize,
        StyleTokens.twentyFourthWeight, StyleTokens.twentyFourthFont,
        StyleTokens.twentyFourthSetting, StyleTokens.twentyFourthSpacing, null, 16645977);

    Style.copyWith(base, 0L, StyleTokens.twentyFifthSize,
        StyleTokens.twentyFifthWeight, StyleTokens.twentyFifthFont,
        StyleTokens.twentyFifthSetting, StyleTokens.twentyFifthSpacing, null, 16645977);

    Style.copyWith(base, 0L, StyleTokens.twentySixthSize,
        StyleTokens.twentySixthWeight, StyleTokens.twentySixthFont,
        StyleTokens.twentySixthSetting, StyleTokens.twentySixthSpacing, null, 16645977);

    Style.copyWith(base, 0L, StyleTokens.twentySeventhSize,
        StyleTokens.twentySeventhWeight, StyleTokens.twentySeventhFont,
        StyleTokens.twentySeventhSetting, StyleTokens.twentySeventhSpacing, null, 16645977);

    Style.copyWith(base, 0L,
        StyleTokens.twentyEighthSize, StyleTokens.twentyEighthWeight,
        StyleTokens.twentyEighthFont, StyleTokens.twentyEighthSetting,
        StyleTokens.twentyEighthSpacing, null, 16645977);

    Style.copyWith(base, 0L,
        StyleTokens.twentyNinthSize, StyleTokens.twentyNinthWeight,
        StyleTokens.twentyNinthFont, StyleTokens.twentyNinthSetting,
            StyleTokens.twentyNinthSpacing, null, 16645977);

    Style.copyWith(base, 0L,
        StyleTokens.thirtiethSize, StyleTokens.thirtiethWeight,
        StyleTokens.thirtiethFont, StyleTokens.thirtiethSetting,
        StyleTokens.thirtiethSpacing, null, 16645977);
  }
}
