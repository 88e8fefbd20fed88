package com.pubmatic.common.validator;

import com.pubmatic.common.util.CommonUtils;

import java.util.Comparator;

import org.apache.log4j.Logger;

/**
 * Fills a named property of entity with a default via reflection when it is null, or else checks
 * it against an inclusive range.
 */
public class DefaultValueSetterAndRangeValidator<PARAMTYPE extends Comparable<PARAMTYPE>,ENTITY> implements Comparator<PARAMTYPE>
{
	private static final Logger 	LOGGER	=	Logger.getLogger(DefaultValueSetterAndRangeValidator.class);
	private PARAMTYPE 					rangeStart;
	private PARAMTYPE 					rangeEnd;
	private PARAMTYPE 					defaultValue;
	private String 						propertyName;
	private ENTITY						entity;
	
	public DefaultValueSetterAndRangeValidator(ENTITY entity,PARAMTYPE defaultValue,String propertyName)
	{
		this.entity 		=	entity;
		this.defaultValue	=	defaultValue;
		this.propertyName	=	propertyName;
	}
	
	/**
	 * Fluent setter: returns this so range ends can be chained after construction.
	 */
	public DefaultValueSetterAndRangeValidator<PARAMTYPE,ENTITY> rangeStartSetter(final PARAMTYPE rangeStart)
	{
		this.rangeStart =	rangeStart;
		
		return this;
	}
	
	public DefaultValueSetterAndRangeValidator<PARAMTYPE,ENTITY> rangeEndSetter(final PARAMTYPE rangeEnd)
	{
		this.rangeEnd		=	rangeEnd;
		
		return this;
	}
	
	
	public PARAMTYPE getRangeStart() 
	{
		return rangeStart;
	}

	/**
	 * @param rangeStart
	 * 			, sets the minimum value that property can have
	 */
	public void setRangeStart(final PARAMTYPE rangeStart) 
	{
		this.rangeStart =	rangeStart;
	}

	/**
	 * @return the rangeEnd
	 */
	public PARAMTYPE getRangeEnd() 
	{
		return rangeEnd;
	}

	/**
	 * @param rangeEnd
	 * 			, sets the maximum value that property can have
	 */
	public void setRangeEnd(final PARAMTYPE rangeEnd) 
	{
		this.rangeEnd = rangeEnd;
	}

	/**
	 * @return the defaultValue
	 */
	public PARAMTYPE getDefaultValue() 
	{
		return defaultValue;
	}

	/**
	 * @param defaultValue
	 * 			, sets the default value for property
	 */
	public void setDefaultValue(final PARAMTYPE defaultValue) 
	{
		this.defaultValue = defaultValue;
	}

	/**
	 * @return the propertyName
	 */
	public String getPropertyName() 
	{
		return this.propertyName;
	}

	/**
	 * @param propertyName
	 * 			, sets property we want to set default value and validate range for 
	 */
	public void setPropertyName(final String propertyName) 
	{
		this.propertyName = propertyName;
	}

	public ENTITY getEntity() 
	{
		return entity;
	}

	public void setEntity(final ENTITY entity) 
	{
		this.entity = entity;
	}

	@Override
	public int compare(final PARAMTYPE param1, final PARAMTYPE param2)
	{
		return param1.compareTo(param2);
	}

	/**
	 * Both ends are inclusive. With rangeStart 1 and rangeEnd 10, values 1 and 10 pass while 0 and
	 * 11 fail. Both ends must be non-null; validate() checks this before calling. A failure is
	 * only logged; nothing is added to any error list.
	 */
	public boolean compare(final PARAMTYPE paramValue)
	{
		boolean isValueLessThanMinAllowed	= compare(paramValue, rangeStart)<0;
		boolean isValueGreaterThanMaxAllowed= compare(paramValue, rangeEnd)>0;
		
		if(isValueLessThanMinAllowed || isValueGreaterThanMaxAllowed)
		{
			String valueNotInRange	=	new  StringBuilder("Value must be between ").append(rangeStart)
																					.append(" and ")
																					.append(rangeEnd).toString();
			LOGGER.error(valueNotInRange);
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * Sets the default value when the property is null, otherwise checks the value against the range if one is set.
	 * 
	 * @throws Exception
	 */
	public boolean validate() throws Exception
	{
		PARAMTYPE actualValue	=	CommonUtils.getPropertyValueViaReflection(this.entity, this.propertyName);
		// When a default is applied it is not range-checked.
		if(null==actualValue)
		{
			// A null property with no default is the only failure that does not come from the
			// range check.
			if(null==defaultValue)
			{
				String noValueOrDefaultValue	=	new  StringBuilder("No value or default value provided for the property ").append(this.propertyName)
																					.toString();
				LOGGER.error(noValueOrDefaultValue);
				return false;
			}
			
			CommonUtils.setPropertyViaReflectionForAPOJO(this.entity, this.propertyName, defaultValue,null);
			
			return true;
		}
		else if(null!=rangeEnd && null!=rangeStart)
		{
			return compare(actualValue);
		}
		
		return true;
	}
}
