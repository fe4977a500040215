package com.bratelor.core.restclient.util

import java.util.regex.Matcher
import com.bratelor.core.util.ExceptionUtil
import java.lang.reflect.InvocationTargetException
import java.util.regex.Pattern

/**
 * Performs Groovy-style string template placeholder (e.g., "${foo}" for `foo` variable) replacement.
 * When matching a replacement name like `foo`,
 *  it looks for a method `getFoo()` on [target].
 * If you have dashes or any other characters in your names, then it will not find the
 *   method.
 *
 * @param value     String potentially containing `${prop}` placeholders
 * @param target    Object to get values from by invoking get methods using Java reflection
 */
class GroovyStringReplace(value: String, target: Any?) {

  private val template: String
  internal val target: Any?

  init {
    this.template = value
    this.target = target
  }

  /**
   * Renders the template.
   *
   * Placeholders whose name is accepted by [customMatcher] are replaced with [matchValue].
   *
   * @param matchValue Value for custom matches.
   * @param customMatcher function
   * @return Rendered template
   */
  @JvmOverloads
  fun render(
    matchValue: String? = null,
    customMatcher: ((String) -> Boolean)? = null
  ): String {
    val matcher = PLACEHOLDER_PATTERN.matcher(template)
    // With no placeholder, the template is returned unchanged.
    if (!matcher.find()) {
      return template
    }

    // The find above moved past the first match, so without a reset the first placeholder would
    // never be replaced.
    matcher.reset()

    // Note:  same result if this line comes before the `if`, but this is cleaner.
    val preppedReplacement = matchValue?.let { Matcher.quoteReplacement(it) }

    val result = StringBuffer()
    while (matcher.find()) {
      val placeholder = matcher.group()
      val varName = if (placeholder.length < 3) {
        // Handle pathological case of a placeholder length 2
        //   (and unsupported length 1).
        // "${}" has 3 chars and the var is empty string/length 0.
        ""
      } else {
        // "${foo}" gives "foo", and so the getter name "getFoo".
        placeholder.substring(startIndex = 2, endIndex = placeholder.length - 1)
      }
      val methodName = "get" + varName.capitalize()

      // Names the matcher accepts take matchValue and skip reflection; a null matcher sends every
      // name to reflection.
      val useDefaultValue = customMatcher?.invoke(varName) ?: false

      var value: String? = if (useDefaultValue) {
        preppedReplacement
      } else {
        target?.let {
          val targetClass = it.javaClass
          val accessor = ExceptionUtil
            .tryOrNull(NoSuchMethodException::class.java) {
              targetClass.getMethod(methodName)
            }
          // A missing getter, or one that throws, renders as "null".
          ExceptionUtil
            .tryOrNull(InvocationTargetException::class.java, IllegalAccessException::class.java) {
              accessor?.invoke(target)
            }
            .toString()
            .let { Matcher.quoteReplacement(it) }
        }
      }

      // A null value from a null target renders as "null".
      value = value.toString()

      matcher.appendReplacement(result, value)
    }
    // Copies the text after the last placeholder.
    matcher.appendTail(result)

    return result.toString()
  }

  companion object {
    private val PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{[a-zA-Z_][a-zA-Z0-9_]*\\}")
  }
}
