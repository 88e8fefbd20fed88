/*
 * Holds the values read for one table column. isNullable turns the stored IS_NULLABLE text into a
 * boolean.
 */
package com.pubmatic.entity.service;

/**
 * One column of a table as read from information_schema.columns.
 */
public class ColumnInformation {

	private String tableName;
	private String columnName;
	private String columnType;
	private int characterMaximumLength;
	private String nullable;
	private String columnDefault;

	/**
	 * nullable is the IS_NULLABLE text, "YES" or "NO".
	 */
	public ColumnInformation(String tableName, String columnName, String columnType, int characterMaximumLength,
			String nullable, String columnDefault) {
		this.tableName = tableName;
		this.columnName = columnName;
		this.columnType = columnType;
		this.characterMaximumLength = characterMaximumLength;
		this.nullable = nullable;
		this.columnDefault = columnDefault;
	}

	public String getTableName() {
		return tableName;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getColumnType() {
		return columnType;
	}

	/**
	 * This is true only for exactly "YES", so null, "NO" or a lower-case "yes" all give false.
	 */
	public boolean isNullable() {
		return "YES".equals(nullable);
	}

	public String getColumnDefault() {
		return columnDefault;
	}
}
