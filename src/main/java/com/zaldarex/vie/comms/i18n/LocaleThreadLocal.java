package com.zaldarex.vie.comms.i18n;

import java.util.Locale;

/**
 * This class exists to provide thread safe sharing of a locale for the purpose
 * of translating messages. The locale is held per thread.
 */
public class LocaleThreadLocal {

  /**
   * Each thread sees only the locale it set itself. get returns null on a thread that never called
   * set.
   */
  private static ThreadLocal<Locale> local = new ThreadLocal<Locale>();

  public static void set(final Locale locale) {
    local.set(locale);
  }

  public static void unset() {
    // Call this when work on a pooled thread ends, so later tasks on that thread do not inherit
    // the locale.
    local.remove();
  }

  public static Locale get() {
    return local.get();
  }
}
