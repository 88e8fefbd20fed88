package com.pubmatic;

import com.pubmatic.apiutils.bean.Criteria;
import com.pubmatic.apiutils.bean.RequestDetails;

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

	/** A request for one page of the entity, filtered by the criteria (each its own set). */
	protected static RequestDetails request(Class<?> entity, int start, int size, Criteria... criteria) {
		RequestDetails requestDetails = new RequestDetails(entity);
		requestDetails.setStartIndex(start);
		requestDetails.setPageSize(size);
		for (Criteria criterion : criteria) {
			requestDetails.addCriteria(criterion);
		}
		return requestDetails;
	}
}
