package ru.ralvoza.finance.feature.more.tariffs.details

import ru.ralvoza.finance.feature.more.tariffs.details.adapter.ProportionTextValue
import ru.ralvoza.finance.feature.more.tariffs.details.adapter.Row
import ru.ralvoza.finance.feature.more.tariffs.details.adapter.SubTitle
import ru.ralvoza.finance.feature.more.tariffs.details.adapter.Title
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff
import ru.ralvoza.finance.network.model.tariffs.tariff_list.YesNo

/**
 * A period's sections as the page's table rows: each section's title and subtitle (when given), then its condition
 * lines (title and value; a line marked "no" is shown disabled). A null period gives no rows.
 */
fun toRows(sections: List<Tariff.Section>?): List<Row> = sections.orEmpty().flatMap { section ->
    listOfNotNull(
        section.title?.takeIf { it.isNotEmpty() }?.let { Title(it) },
        section.subtitle?.takeIf { it.isNotEmpty() }?.let { SubTitle(it) }
    ) + section.rows.orEmpty().map { row ->
        ProportionTextValue(row.title.orEmpty(), row.value.orEmpty(), isEnabled = row.type != YesNo.no)
    }
}
