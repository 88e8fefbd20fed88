/*
 * Reads column metadata from information_schema.columns for a whole schema at once and keeps it in
 * a static map keyed by database name, then table name. getTableInformation serves from that map;
 * on the first request for a database it calls loadDBInformationInCache, which picks a data source
 * by name under a lock, runs buildDBInformation and stores the result. Only "AdFlex" and
 * "KomliAdServer" map to data sources; any other name is cached with empty table lists. Nothing in
 * the class removes entries, so loaded metadata lasts for the process.
 */
package com.pubmatic.entity.service;

import com.pubmatic.apiutils.exception.ServiceException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * This class fetch information table from information_schema(Meta Data) and add it in DBInformationSchemaUtil.CACHE
 * 
 *
 */
public class DBInformationSchemaUtil {
	private static final Logger LOGGER = Logger.getLogger(DBInformationSchemaUtil.class);
	/**
	 * Static, so every instance shares it; a database entry, once present, is returned without
	 * reloading.
	 */
	private static final Map<String,Map<String,List<ColumnInformation>>> CACHE = new ConcurrentHashMap<String,Map<String,List<ColumnInformation>>>();
	
	@Autowired
	private BasicDataSource adFlexDBDataSource;

	@Autowired
	private BasicDataSource adServerDBDataSource;
	
	
	/**
	 * Returns the cached list itself, not a copy. Example: a first call for ("AdFlex", "ad") loads
	 * every AdFlex table; a later call for ("AdFlex", "missing") stores and returns an empty list.
	 */
	public List<ColumnInformation> getTableInformation(String dbName, String tableName) throws ServiceException{
		
		List<ColumnInformation> information = new ArrayList<ColumnInformation>(); 
		
		if( dbName==null ){
			return information;
		}
			
		if( tableName==null ){
			return information;
		}
		
		if(CACHE.containsKey(dbName)){
			Map<String,List<ColumnInformation>> dbMap = CACHE.get(dbName);
			// An unknown table in a known database gets an empty list stored, so later calls
			// return that same list.
			if( !dbMap.containsKey(tableName) ){
				dbMap.put(tableName, new ArrayList<ColumnInformation>());				
			}
			return dbMap.get(tableName);			
		}else{
			loadDBInformationInCache(dbName,tableName);
			// After a load the table may still be absent; a fresh empty list is returned and not
			// cached.
			List<ColumnInformation> list = CACHE.get(dbName).get(tableName);
			if(list==null)return new ArrayList<ColumnInformation>();
			else return list;
		}		
	}
	
	private void loadDBInformationInCache(String dbName, String tableName) throws ServiceException{
		
		// The containsKey recheck inside the lock makes concurrent first calls for one database
		// build it only once.
		synchronized ((ColumnInformation.class)) {

			if (!CACHE.containsKey(dbName)) {
				BasicDataSource ds = getDataSource(dbName);
				// An unsupported name is cached with just this table mapped to an empty list;
				// later tables are added by the branch in getTableInformation.
				if (ds == null) {
					LOGGER.warn(new StringBuilder("Unsupported Datasource '").append(dbName).append("'.").toString());
					Map<String,List<ColumnInformation>> dbMap = new ConcurrentHashMap<String,List<ColumnInformation>>(); 
					dbMap.put(tableName, new ArrayList<ColumnInformation>());
					CACHE.put(dbName, dbMap);
					return;
				}
				Map<String,List<ColumnInformation>> dbInformation = buildDBInformation(dbName,ds);
				CACHE.put(dbName, dbInformation);
			}
		}
		
	}

	
	private  Map<String,List<ColumnInformation>> buildDBInformation(String dbName,BasicDataSource ds) throws ServiceException{

		Map<String,List<ColumnInformation>> dbMap = new ConcurrentHashMap<String,List<ColumnInformation>>();
		// Fetches every column of every table in the schema; dbName here is always one of the two
		// names getDataSource accepts.
		StringBuilder query = new StringBuilder("SELECT TABLE_NAME as tableName,COLUMN_NAME as columnName,COLUMN_TYPE as columnType,CHARACTER_MAXIMUM_LENGTH as characterMaximumLength,IS_NULLABLE as nullable,COLUMN_DEFAULT as columnDefault FROM information_schema.columns WHERE  table_schema = '")
				.append(dbName).append("'");

		ResultSet rs = null;
		Connection con = null;
		Statement stmt = null;
		
		try {
			con = ds.getConnection();
			stmt = con.createStatement();
			rs = stmt.executeQuery(query.toString());
			while (rs.next()) {
				ColumnInformation columnInformation = new ColumnInformation(
						rs.getString("tableName"), rs.getString("columnName"),
						rs.getString("columnType"),
						rs.getInt("characterMaximumLength"),
						rs.getString("nullable"), rs.getString("columnDefault"));
				
				String tableName = columnInformation.getTableName();
				List<ColumnInformation> tableInformation = null; 
				if( dbMap.containsKey(tableName) ){
						tableInformation = dbMap.get(tableName);
				}else{
					tableInformation = new ArrayList<ColumnInformation>();
					dbMap.put(tableName, tableInformation);
				}
				tableInformation.add(columnInformation);
			}
			return dbMap;
		} catch (SQLException e) {
			LOGGER.error(e);
			Map<String,String> errorMap = new HashMap<String,String>();
			errorMap.put("CC04_0006",e.getMessage());
			throw new ServiceException(errorMap);
		}
		finally{
			// Closes in reverse order of opening, returning the connection to the pool; close
			// errors are only logged.
			try{
				if( rs!=null ){
					rs.close();
				}
				if( stmt!=null ){
					stmt.close();
				}
				if( con!=null ){
					con.close();
				}				
			}catch( SQLException e){
				LOGGER.error(e);
			}
		}
		

	}

	/**
	 * Matches names exactly and case-sensitively; dbName is non-null because getTableInformation
	 * returns early on null.
	 */
	private BasicDataSource getDataSource(String dbName){
		if(dbName.equals("AdFlex"))
			return adFlexDBDataSource;
		if( dbName.equals("KomliAdServer") ){
			return adServerDBDataSource;
		}
		return null;
	}
	
	public BasicDataSource getAdServerDBDataSource() {
		return adServerDBDataSource;
	}

	public void setAdServerDBDataSource(BasicDataSource adServerDBDataSource) {
		this.adServerDBDataSource = adServerDBDataSource;
	}

	public BasicDataSource getAdFlexDBDataSource() {
		return adFlexDBDataSource;
	}

	public void setAdFlexDBDataSource(BasicDataSource adFlexDBDataSource) {
		this.adFlexDBDataSource = adFlexDBDataSource;
	}

}
