/*
 * Immutable value object describing one report request: report type, delivery format, an account
 * id and its format, and a period given by two Long dates. DocumentsStatementRequest wraps a list
 * of these, so equals and hashCode compare all six fields, and two statements with the same
 * content count as the same. toString lists every field in declaration order.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DocumentStatement {

	// тип отчета
	@SerializedName("type")
	private final String type;

	// формат получения
	@SerializedName("reportType")
	private final String reportType;

	@SerializedName("cpId")
	private final Long cpId;

	// дата начала периода отчета
	@SerializedName("beginDate")
	private final Long beginDate;

	// дата конца периода отчета
	@SerializedName("endDate")
	private final Long endDate;

	// формат cpId
	@SerializedName("cpIdType")
	private final String cpIdType;


	@SuppressWarnings("unused")
	public DocumentStatement() {
		// Mask 63 is binary 111111, one bit per argument, so all six arguments become null.
		this(null, null, null, null, null, null, 63, null);
	}

	public DocumentStatement(String type, String reportType, Long cpId, Long beginDate, Long endDate, String cpIdType) {
		this.type = type;
		this.reportType = reportType;
		this.cpId = cpId;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.cpIdType = cpIdType;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public DocumentStatement(String type, String reportType, Long cpId, Long beginDate, Long endDate, String cpIdType,
			int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : reportType, (mask & 4) != 0 ? null : cpId,
				(mask & 8) != 0 ? null : beginDate, (mask & 0x10) != 0 ? null : endDate,
				(mask & 0x20) != 0 ? null : cpIdType);
	}

	@Override
	public final String toString() {
		// Builds "DocumentStatement(type=..., reportType=..., cpId=..., beginDate=...,
		// endDate=..., cpIdType=...)".
		return PrimitiveConcat.newBuilderFiveStrings("DocumentStatement(type=", type, ", reportType=", reportType, ", cpId=")
				.append(cpId).append(", beginDate=").append(beginDate).append(", endDate=").append(endDate)
				.append(", cpIdType=").append(cpIdType).append(")").toString();
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DocumentStatement)) {
			return false;
		}
		DocumentStatement statement = (DocumentStatement) o;
		// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a field
		// that is null on both sides keeps the statements equal.
		return Intrinsics.areEqual(type, statement.type)
				&& Intrinsics.areEqual(reportType, statement.reportType)
				&& Intrinsics.areEqual(cpId, statement.cpId)
				&& Intrinsics.areEqual(beginDate, statement.beginDate)
				&& Intrinsics.areEqual(endDate, statement.endDate)
				&& Intrinsics.areEqual(cpIdType, statement.cpIdType);
	}

	@Override
	public final int hashCode() {
		// Folds the fields with multiplier 31 in declaration order, counting null as 0. For
		// example, if only type is set and its hash is 5, the result is 5 times 31 to the fifth
		// power, 143145755. Int overflow wraps silently.
		int result = (type == null ? 0 : type.hashCode()) * 31;
		result = (result + (reportType == null ? 0 : reportType.hashCode())) * 31;
		result = (result + (cpId == null ? 0 : cpId.hashCode())) * 31;
		result = (result + (beginDate == null ? 0 : beginDate.hashCode())) * 31;
		result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
		return result + (cpIdType != null ? cpIdType.hashCode() : 0);
	}
}
