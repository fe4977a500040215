/*
 * Builds and reads HTML for payment instructions. getFormattedHtml wraps a body fragment in a full
 * page with an optional head insert and a fixed viewport, and style is a ready-made black-on-white
 * block for that insert. parseBankDetailsFromHtmlTable uses Jsoup to pull label and value pairs
 * out of a table.
 */
package com.zaldevex.residentportal.utilities.utilityhelper

import org.jsoup.Jsoup

object TransferMateHelper {

    const val TRANSFER_MATE_FILE_NAME = "transfer_mate_payment_details_"
    val style: String =
        """<style>
                body {
                    color: #000; 
                    background-color: #fff;
                }
            </style>"""

    /**
     * appendStyle goes into the head before the viewport meta tag, and the instruction content
     * goes into the body; neither value is escaped.
     */
    fun getFormattedHtml(
        transferMateInstructionHtmlContent: String?, appendStyle: String? = ""
    ): String =
        """
        <html>
        <head>
        ${appendStyle}
            <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
        </head>
        <body>
            $transferMateInstructionHtmlContent
        </body>
        </html>
    """.trimIndent()


    fun parseBankDetailsFromHtmlTable(htmlString: String?): List<Pair<String, String>> {
        val bankDetails = mutableListOf<Pair<String, String>>()
            htmlString?.let { string ->
                val doc = Jsoup.parse(string)
                // Only the first table with class bank-details is read. A null input or a missing
                // table gives an empty list.
                val table = doc.select("table.bank-details").first() ?: return bankDetails
                table.select("tr").forEach { row ->
                    val columns = row.select("td")
                    // Rows with any other number of td cells are skipped, including header rows
                    // made only of th cells. Example: <td>IBAN</td><td>X</td> yields the pair IBAN
                    // to X.
                    if (columns.size == 2) {
                        val label = columns[0].text()
                        val value = columns[1].text()
                        bankDetails.add(Pair(label, value))
                    }
                }
            }
        return bankDetails
    }
}
