/*
 * Mutable question, answer and caption strings, each starting empty rather than null.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.model

class QuestionAnswerModel {

    var question: String = ""

    var answer: String = ""

    var caption: String = ""

}
