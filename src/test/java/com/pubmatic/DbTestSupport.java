package com.pubmatic;

import javax.sql.DataSource;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * Loads the library's context against the local MariaDB; tests insert their own rows.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration("classpath:common-services-context.xml")
public abstract class DbTestSupport {

	@Autowired
	@Qualifier("adFlexDBDataSource")
	private DataSource adFlexDBDataSource;

	/** Runs each statement on AdFlex; KomliAdServer tables are named with their schema. */
	protected void sql(String... statements) {
		JdbcTemplate jdbc = new JdbcTemplate(adFlexDBDataSource);
		for (String statement : statements) {
			jdbc.update(statement);
		}
	}
}
