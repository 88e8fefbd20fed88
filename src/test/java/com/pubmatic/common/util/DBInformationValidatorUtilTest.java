/*
 * Tests DBInformationValidatorUtil, which checks an entity's annotated fields against the column
 * definitions of its table. Sample fits the test table, while NoDb, BlankNames and OnAdServer each
 * trigger one kind of setup failure. Field problems are gathered into one DataValidationException
 * under CC04_0002. Setup and SQL problems surface as a ServiceException, whose error-map keys
 * errors() collects.
 */
package com.pubmatic.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pubmatic.DbTestSupport;
import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.exception.DataValidationException;
import com.pubmatic.apiutils.exception.ServiceException;
import com.pubmatic.entity.service.DBInformationSchemaUtil;

import java.util.TreeSet;

import org.apache.commons.dbcp.BasicDataSource;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DBInformationValidatorUtilTest extends DbTestSupport {

	@Autowired
	private DBInformationValidatorUtil<Object> dbInformationValidatorUtil;

	@DBValidateEntity
	@DB(dbName = "AdFlex", tableName = "db_validate_sample")
	static class Sample {
		@Dimension(columName = "id")
		Integer id;
		/**
		 * The field 'name' maps to column full_name, and the missing-value message names both, as
		 * 'name[full name]'.
		 */
		@Dimension(columName = "full_name")
		String name;
		/**
		 * The constructor never sets this field, so it is always null. Its column has a default,
		 * so no test reports it as missing.
		 */
		@Dimension(columName = "code")
		String code;
		@Dimension(columName = "note")
		String note;

		Sample(Integer id, String name, String note) {
			this.id = id;
			this.name = name;
			this.note = note;
		}
	}

	@DBValidateEntity
	static class NoDb {
	}

	@DBValidateEntity
	@DB(dbName = " ")
	static class BlankNames {
	}

	@DBValidateEntity
	@DB(dbName = "KomliAdServer", tableName = "geo")
	static class OnAdServer {
	}

	/** A test-only table: NOT NULL with and without a default, a nullable column, sized types. */
	@Before
	public void table() {
		sql("CREATE TABLE IF NOT EXISTS db_validate_sample (id int(3) NOT NULL, full_name varchar(10) NOT NULL,"
				+ " code varchar(5) NOT NULL DEFAULT 'x', note varchar(4))");
	}

	@Test
	public void entityFittingItsTablePasses() throws Exception {
		// Id 123 fits int(3), the name is present, and the null note is allowed because its column
		// is nullable.
		dbInformationValidatorUtil.validate(new Sample(123, "Ann", null));
	}

	@Test
	public void missingAndTooLongValuesFail() throws Exception {
		try {
			// 1234 has four digits against int(3), the null name hits a NOT NULL column with no
			// default, and '12345' is one character over varchar(4).
			dbInformationValidatorUtil.validate(new Sample(1234, null, "12345"));
			fail();
		} catch (DataValidationException e) {
			String message = e.getErrorMap().get("CC04_0002");
			assertTrue(message, message.contains(" Value for 'name[full name]' is missing."));
			assertTrue(message, message.contains(" The length value passed for 'id' is greater than permitted length (3)."));
			assertTrue(message, message.contains(" The length value passed for 'note' is greater than permitted length (4)."));
			// Splitting on periods gives exactly three sentences, so the null code, whose column
			// has a default, is not reported.
			assertEquals(3, message.split("\\. ?").length);
		}
	}

	@Test
	public void annotationAndSqlFailuresAreServiceErrors() throws Exception {
		// Points the ad server data source at port 1, where nothing is expected to listen, so any
		// schema query made through it fails.
		DBInformationSchemaUtil unreachable = new DBInformationSchemaUtil();
		BasicDataSource closedPort = new BasicDataSource();
		closedPort.setDriverClassName("org.mariadb.jdbc.Driver");
		closedPort.setUrl("jdbc:mariadb://127.0.0.1:1/KomliAdServer");
		unreachable.setAdServerDBDataSource(closedPort);
		DBInformationValidatorUtil<Object> failingSql = new DBInformationValidatorUtil<Object>();
		failingSql.setDbInformationSchemaUtil(unreachable);

		assertEquals("[CC04_0003]", errors(dbInformationValidatorUtil, new NoDb()));
		// A blank database name and an omitted table name produce both codes at once.
		assertEquals("[CC04_0004, CC04_0005]", errors(dbInformationValidatorUtil, new BlankNames()));
		// Only this case uses failingSql, and the KomliAdServer entity's look-up fails there with
		// CC04_0006.
		assertEquals("[CC04_0006]", errors(failingSql, new OnAdServer()));
	}

	private static String errors(DBInformationValidatorUtil<Object> util, Object entity) throws Exception {
		try {
			util.validate(entity);
			fail();
			return null;
		} catch (ServiceException e) {
			// A TreeSet sorts the keys, so the comparison does not depend on map order.
			return new TreeSet<String>(e.getErrorMap().keySet()).toString();
		}
	}
}
